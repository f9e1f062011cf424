/*
 * Stands in for the app's native library "encrypt" (libencrypt.so), which com.kc.encrypt.Encrypt
 * loads with System.loadLibrary("encrypt"). Each function returns a setting, read from a Java
 * system property:
 *   eKey / eIV    encrypt.eKey, encrypt.eIV   (requests;  default: the local test values below)
 *   dKey / dIV    encrypt.dKey, encrypt.dIV   (replies;   default: the local test values below)
 *   getSecretA/B  encrypt.secretA, encrypt.secretB (null when unset)
 *   getBaseUrl    wallpaper.baseUrl (null when unset; the server stand-in sets it, with a
 *                 trailing slash)
 * The defaults are test keys made for this stand-in (keys 32 bytes, IVs 16 bytes); the server
 * stand-in (stubs/server) uses the same ones.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name));
    if (value == NULL && fallback != NULL) {
        value = (*env)->NewStringUTF(env, fallback);
    }
    return value;
}

JNIEXPORT jstring JNICALL Java_com_kc_encrypt_Encrypt_eKey(JNIEnv *env, jobject self) {
    return setting(env, "encrypt.eKey", "xuearWCrAPOyySDdYHEcVDMheGtnigHO");
}

JNIEXPORT jstring JNICALL Java_com_kc_encrypt_Encrypt_eIV(JNIEnv *env, jobject self) {
    return setting(env, "encrypt.eIV", "wyANbiLiATqzSdm0");
}

JNIEXPORT jstring JNICALL Java_com_kc_encrypt_Encrypt_dKey(JNIEnv *env, jobject self) {
    return setting(env, "encrypt.dKey", "nmDghjzP7a3JouDUVd0pwjOBOyHU74us");
}

JNIEXPORT jstring JNICALL Java_com_kc_encrypt_Encrypt_dIV(JNIEnv *env, jobject self) {
    return setting(env, "encrypt.dIV", "S8kzR96ItffF0DZM");
}

JNIEXPORT jstring JNICALL Java_com_kc_encrypt_Encrypt_hS9FKttuRHCSHYZv(JNIEnv *env, jobject self) {
    return setting(env, "encrypt.secretA", NULL);
}

JNIEXPORT jstring JNICALL Java_com_kc_encrypt_Encrypt_u2Wm6L2H6232pdaz(JNIEnv *env, jobject self) {
    return setting(env, "encrypt.secretB", NULL);
}

JNIEXPORT jstring JNICALL Java_com_kc_encrypt_Encrypt_getBaseUrl(JNIEnv *env, jobject self) {
    return setting(env, "wallpaper.baseUrl", NULL);
}
