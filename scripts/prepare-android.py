#!/usr/bin/env python3
"""Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources).

prepare-android.py <basedir> <builddir>
- unpacks each AAR that copy-dependencies put in <builddir>/aars: its classes.jar and libs/*.jar
  into <builddir>/classes (test-only AARs into <builddir>/test-classes), its res/ rewritten from
  aapt2-only syntax to what Debian's aapt v1 reads (meaning unchanged);
- runs aapt once over the app's res and every AAR's res: the app's R, R.txt and resources.ap_;
- writes one R.java per library package, holding that AAR's own symbols with the app's values;
- writes BuildConfig.java, its version read from the manifest;
- builds the native library stand-in (stubs/native/*.c) with gcc into <builddir>/native.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.ixbevia.wallpaper"
TEST_ONLY = ("monitor-", "espresso-")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"

base, build = sys.argv[1:3]
manifest = open(os.path.join(base, "src/main/AndroidManifest.xml")).read()
version_code = re.search(r'android:versionCode="(\d+)"', manifest).group(1)
version_name = re.search(r'android:versionName="([^"]*)"', manifest).group(1)
aars_dir = os.path.join(build, "aars")
unpacked = os.path.join(build, "aar")
gen = os.path.join(build, "generated-sources", "android")
os.makedirs(gen, exist_ok=True)


def rewrite_res(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', new)
        new = re.sub(r"<attr\s+name=\"(android:[^\"]+)\"\s+format=\"[^\"]*\"", r'<attr name="\1"', new)
        if os.sep + "layout" in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


libraries = []  # (name, dir)
for aar in sorted(glob.glob(os.path.join(aars_dir, "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    stamp = os.path.join(out, ".stamp")
    test_only = name.startswith(TEST_ONLY)
    classes = os.path.join(build, "test-classes" if test_only else "classes")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        if os.path.isdir(os.path.join(out, "res")):
            rewrite_res(os.path.join(out, "res"), os.path.join(out, "res-v1"))
        open(stamp, "w").close()
    jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
    os.makedirs(classes, exist_ok=True)
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if (not member.startswith("META-INF/") or member.endswith(".kotlin_module")) and not os.path.exists(os.path.join(classes, member)):
                        z.extract(member, classes)
    if not test_only:
        libraries.append((name, out))

# aapt: the app's res first (it wins), then each library's
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-S", os.path.join(base, "src/main/res")]
for name, out in libraries:
    if os.path.isdir(os.path.join(out, "res-v1")):
        cmd += ["-S", os.path.join(out, "res-v1")]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", FRAMEWORK_RES, "-J", gen, "--output-text-symbols", build,
        "-F", os.path.join(build, "resources.ap_")]
subprocess.run(cmd, check=True)


def symbols(path):
    """(type, name) -> (javatype, value text) from an R.txt"""
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


app_symbols = symbols(os.path.join(build, "R.txt"))
for name, out in libraries:
    rtxt = os.path.join(out, "R.txt")
    manifest = os.path.join(out, "AndroidManifest.xml")
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if package == APP_PACKAGE:
        continue
    by_type = {}
    for (rtype, rname), _ in symbols(rtxt).items():
        if (rtype, rname) in app_symbols:
            by_type.setdefault(rtype, []).append((rname, app_symbols[(rtype, rname)]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for rname, (jtype, value) in sorted(by_type[rtype]):
            lines.append("    public static final %s %s = %s;" % (jtype, rname, value))
        lines.append("  }")
    lines.append("}")
    target = os.path.join(gen, *package.split("."))
    os.makedirs(target, exist_ok=True)
    with open(os.path.join(target, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")

with open(os.path.join(gen, *APP_PACKAGE.split("."), "BuildConfig.java"), "w") as f:
    f.write("""package %s;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "%s";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = %s;
  public static final String VERSION_NAME = "%s";
}
""" % (APP_PACKAGE, APP_PACKAGE, version_code, version_name))

sources = glob.glob(os.path.join(base, "stubs", "native", "*.c"))
if sources:
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(
        os.path.realpath(shutil.which("javac"))))
    native = os.path.join(build, "native")
    os.makedirs(native, exist_ok=True)
    subprocess.run(["gcc", "-shared", "-fPIC", "-O2",
                    "-I", os.path.join(java_home, "include"),
                    "-I", os.path.join(java_home, "include", "linux"),
                    "-o", os.path.join(native, "libencrypt.so")] + sources, check=True)
