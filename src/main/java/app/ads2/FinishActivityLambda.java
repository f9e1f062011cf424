/*
 * Wraps finishing an activity as a no-argument Kotlin function, so code that takes a Function0
 * callback can close that activity.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambda extends Lambda implements Function0 {
    public final BaseActivity<?> activity;

    public FinishActivityLambda(BaseActivity<?> activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
