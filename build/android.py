#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   go into target/classes (test-only AARs into target/test-classes), so they are on the class path.
2. Links the resources with Debian's aapt2: each AAR's res/ and src/main/res, against framework-res.apk,
   ids pinned by --stable-ids lines made from the checked-in R.java, into target/app.ap_.
3. Writes each library's R class (the fields of its R.txt) into target/generated-sources/r; the app's R
   stays the checked-in one, and the build fails when a resource of src/main/res gets another id.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
TEST_CLASSES = os.path.join(TARGET, "test-classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
RES_WORK = os.path.join(TARGET, "res")
APP_PACKAGE = "com.zennera.bstrip"
APP_R = os.path.join(ROOT, "src/main/java/com/zennera/bstrip/R.java")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = ("monitor-", "espresso-idling-resource-")
# Overlay order: a later -R wins, so the libraries that override others' resources come last.
LAST = ("appcompat-resources-", "appcompat-", "constraintlayout-", "material-")


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd), result.stdout, result.stderr))
    return result.stdout


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(UNPACKED, name)
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder + ".tmp")
        os.rename(folder + ".tmp", folder)
    into = TEST_CLASSES if name.startswith(TEST_ONLY) else CLASSES
    stamp = os.path.join(into, "META-INF", "aar", name)
    if not os.path.exists(stamp):
        for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(into, [n for n in z.namelist() if not n.startswith("META-INF/")])
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, "w").close()
    return name, folder


def package_of(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def compile_res(res_dir, out):
    if not os.path.exists(out) or res_dir == APP_RES:
        run("aapt2", "compile", "--dir", res_dir, "-o", out)
    return out


def r_fields(text):
    """{(type, name): value} of an R.java or an R.txt."""
    fields = {}
    kind = None
    for line in text.splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind:
            fields[(kind, m.group(1))] = int(m.group(2), 0)
            continue
        m = re.match(r"\s*public static (?:final )?int\[\] (\w+)\s*=\s*\{([^}]*)\};", line, re.S)
        if m and kind:
            fields[(kind, m.group(1))] = [int(v, 0) for v in m.group(2).replace("\n", " ").split(",") if v.strip()]
    return fields


def java_fields(path):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    # Arrays may span several lines: join each array's body into one line first.
    text = re.sub(r"=\s*\{([^{}]*)\}", lambda m: "= {" + " ".join(m.group(1).split()) + "}", text)
    return r_fields(text)


def txt_names(path):
    names = []
    with open(path, encoding="utf-8") as f:
        for line in f:
            parts = line.split()
            if len(parts) >= 3:
                names.append((parts[1], parts[2]))
    return names


def value_names():
    """R names of the app's value resources whose XML name holds a dot ({('style','A_B'): 'A.B'})."""
    names = {}
    for path in glob.glob(os.path.join(APP_RES, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            for tag, name in re.findall(r'<(style|declare-styleable)\s+name="([^"]+)"', f.read()):
                names[("style" if tag == "style" else "styleable", name.replace(".", "_"))] = name
    return names


def app_names():
    """(type, R name) of every resource that src/main/res defines."""
    names = set()
    for path in glob.glob(os.path.join(APP_RES, "*", "*")):
        kind = os.path.basename(os.path.dirname(path)).split("-")[0]
        with open(path, encoding="utf-8", errors="ignore") as f:
            text = f.read()
        if kind == "values":
            for tag, name in re.findall(r'<(string|color|style|dimen|bool|integer|attr|declare-styleable)\s+name="([^"]+)"', text):
                names.add(({"declare-styleable": "styleable"}.get(tag, tag), name.replace(".", "_")))
        else:
            names.add((kind, os.path.splitext(os.path.basename(path))[0]))
        names.update(("id", name) for name in re.findall(r"@\+id/(\w+)", text))
    return names


def stable_ids(path):
    dotted = value_names()
    with open(path, "w", encoding="utf-8") as out:
        for (kind, name), value in sorted(java_fields(APP_R).items()):
            if isinstance(value, int) and kind != "styleable":
                out.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, kind, dotted.get((kind, name), name), value))


def write_r(package, fields, names):
    lines = ["package %s;" % package, "", "public final class R {"]
    by_kind = {}
    for kind, name in names:
        if (kind, name) in fields:
            by_kind.setdefault(kind, []).append(name)
    for kind in sorted(by_kind):
        lines.append("    public static final class %s {" % kind)
        for name in sorted(set(by_kind[kind])):
            value = fields[(kind, name)]
            if isinstance(value, list):
                lines.append("        public static final int[] %s = {%s};" % (name, ", ".join("0x%08x" % v for v in value)))
            else:
                lines.append("        public static final int %s = 0x%08x;" % (name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(TEST_CLASSES, exist_ok=True)
    libs = [unpack(aar) for aar in sorted(glob.glob(os.path.join(AARS, "*.aar")))]
    if not os.path.exists(MANIFEST):
        return
    libs.sort(key=lambda lib: next((i + 1 for i, p in enumerate(LAST) if lib[0].startswith(p)), 0))
    os.makedirs(RES_WORK, exist_ok=True)
    flats = []
    packages = []
    for name, folder in libs:
        if name.startswith(TEST_ONLY):
            continue
        if os.path.isdir(os.path.join(folder, "res")) and os.listdir(os.path.join(folder, "res")):
            flats.append(compile_res(os.path.join(folder, "res"), os.path.join(RES_WORK, name + ".zip")))
        packages.append((package_of(folder), os.path.join(folder, "R.txt")))
    if os.path.isdir(APP_RES):
        flats.append(compile_res(APP_RES, os.path.join(RES_WORK, "app.zip")))
    ids = os.path.join(RES_WORK, "stable-ids.txt")
    stable_ids(ids)
    java = os.path.join(RES_WORK, "java")
    shutil.rmtree(java, ignore_errors=True)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", MANIFEST, "--auto-add-overlay",
           "--stable-ids", ids, "--java", java, "-o", os.path.join(TARGET, "app.ap_")]
    for flat in flats:
        cmd += ["-R", flat]
    run(*cmd)
    generated = java_fields(os.path.join(java, *APP_PACKAGE.split("."), "R.java"))
    if not generated:
        sys.exit("aapt2 generated no R fields")
    shutil.rmtree(GEN, ignore_errors=True)
    for package, r_txt in packages:
        write_r(package, generated, txt_names(r_txt) if os.path.exists(r_txt) else list(generated))
    checked_in = java_fields(APP_R)
    wrong = ["%s.%s: R.java %s, aapt2 %s" % (k, n, checked_in.get((k, n)), generated.get((k, n)))
             for (k, n) in sorted(app_names()) if checked_in.get((k, n)) != generated.get((k, n))]
    if wrong:
        sys.exit("app resources whose id differs from the checked-in R.java:\n  " + "\n  ".join(wrong))
    config = os.path.join(TEST_CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(TARGET, "app.ap_"), MANIFEST, APP_PACKAGE))


if __name__ == "__main__":
    main()
