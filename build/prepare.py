#!/usr/bin/env python3
"""Build step run by build/libs/pom.xml before the app compiles (working directory: the project root).

1. Unpacks each AAR that Maven copied to target/aar/ and joins their classes into
   target/libs/android-libs.jar, the one jar that the root pom puts on the classpath.
2. Compiles src/main/res with the libraries' res/ through Debian's aapt against
   /usr/share/android-framework-res/framework-res.apk: R.java for the app and for each library
   (target/generated-sources/r) and the resource apk that Robolectric reads (target/res.ap_).
3. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
4. Copies src/main/java, less the first-commit files listed in build/excluded.txt (those not in
   the build yet), to target/src-main, the folder that Kotlin and javac compile.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
AAR = os.path.join(T, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(AAR, "*.aar"))):
        out = aar[:-4]
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            # Debian's aapt refuses <id name="x"/> in values files: write it as an item.
            for xml in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
                text = open(xml, encoding="utf-8").read()
                fixed = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(xml, "w", encoding="utf-8").write(fixed)
            open(stamp, "w").close()
        libs.append(out)
    return libs


def merge_classes(libs):
    jar = os.path.join(T, "libs", "android-libs.jar")
    parts = [p for lib in libs for p in [os.path.join(lib, "classes.jar")] + glob.glob(os.path.join(lib, "libs", "*.jar"))
             if os.path.exists(p)]
    if os.path.exists(jar) and all(os.path.getmtime(p) <= os.path.getmtime(jar) for p in parts):
        return
    os.makedirs(os.path.dirname(jar), exist_ok=True)
    seen = set()
    with zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for part in parts:
            with zipfile.ZipFile(part) as z:
                for info in z.infolist():
                    if info.is_dir() or info.filename in seen or info.filename.startswith("META-INF/MANIFEST"):
                        continue
                    seen.add(info.filename)
                    out.writestr(info, z.read(info))
    os.replace(jar + ".tmp", jar)


def run_aapt(libs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    packages = []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(manifest) and os.path.exists(os.path.join(lib, "R.txt")) and os.path.getsize(os.path.join(lib, "R.txt")):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-F", os.path.join(T, "res.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def write_test_config():
    folder = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "res.ap_"))
        f.write("android_custom_package=com.selvevik.mobile.app\n")


def copy_sources():
    excluded = set()
    if os.path.exists("build/excluded.txt"):
        for line in open("build/excluded.txt", encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    src = os.path.join("src", "main", "java")
    out = os.path.join(T, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel in excluded:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(folder, name), dest)
    os.makedirs(out, exist_ok=True)


if __name__ == "__main__":
    libs = unpack_aars()
    merge_classes(libs)
    run_aapt(libs)
    write_test_config()
    copy_sources()
