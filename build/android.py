#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a class path, and there is no Android Gradle plugin here, so this script:
1. unpacks every AAR that build-classpath listed (target/aar-main.txt, target/aar-test.txt) and copies
   its classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes);
2. rewrites the AAR resources that Debian's aapt v1 cannot read (they are written for aapt2);
3. runs aapt once over the app's res and every AAR's res, writing R.java with constant ids for the app,
   com.pelbetec.library_base and each AAR package, and the resource APK Robolectric loads.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

target = os.path.abspath(sys.argv[1])
basedir = os.path.dirname(target)
aars_dir = os.path.join(target, "aars")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_PACKAGES = ["com.pelbetec.library_base"]


def listed(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack_jar(jar, into, tag):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/"):
                continue
            out = entry
            if entry.startswith("META-INF/") and entry.endswith(".kotlin_module"):
                # Several AARs ship the same module file name; keep them apart.
                out = "META-INF/%s-%s" % (tag, os.path.basename(entry))
            elif entry.startswith("META-INF/") and not entry.startswith("META-INF/services/"):
                continue
            dest = os.path.join(into, out)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with z.open(entry) as src, open(dest, "wb") as dst:
                shutil.copyfileobj(src, dst)


def unpack_aar(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    home = os.path.join(aars_dir, name)
    stamp = home + ".stamp"
    if not os.path.exists(stamp):
        shutil.rmtree(home, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(home)
        jars = [os.path.join(home, "classes.jar")] + sorted(glob.glob(os.path.join(home, "libs", "*.jar")))
        for i, jar in enumerate(j for j in jars if os.path.exists(j)):
            unpack_jar(jar, classes_dir, "%s-%d" % (name, i))
        rewrite_res(os.path.join(home, "res"))
        open(stamp, "w").close()
    return home


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')


def rewrite_res(res):
    """aapt2 spellings that aapt v1 refuses, rewritten with the same meaning."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
        new = ANDROID_ATTR_FORMAT.sub(r"<attr \1", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def package_of(home):
    manifest = open(os.path.join(home, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    main_aars = listed("aar-main.txt")
    test_aars = [a for a in listed("aar-test.txt") if a not in main_aars]
    homes = [unpack_aar(a, classes) for a in main_aars]
    for a in test_aars:
        unpack_aar(a, test_classes)

    res_dirs = [os.path.join(basedir, "src", "main", "res")]
    packages = list(OWN_PACKAGES)
    for home in homes:
        res = os.path.join(home, "res")
        r_txt = os.path.join(home, "R.txt")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        if os.path.isdir(res) and os.listdir(res) or (os.path.exists(r_txt) and os.path.getsize(r_txt)):
            pkg = package_of(home)
            if pkg not in packages:
                packages.append(pkg)

    # Some libraries refer to @+id/x before any file declares x; declare every such id up front.
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(path, encoding="utf-8").read()))
    ids_res = os.path.join(target, "ids-res")
    os.makedirs(os.path.join(ids_res, "values"), exist_ok=True)
    with open(os.path.join(ids_res, "values", "ids.xml"), "w", encoding="utf-8") as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            out.write('    <item type="id" name="%s"/>\n' % i)
        out.write("</resources>\n")

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
           "-M", os.path.join(basedir, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(packages)]
    for res in res_dirs + [ids_res]:
        cmd += ["-S", res]
    subprocess.run(cmd, check=True)


main()
