#!/usr/bin/env python3
"""Run by Maven (generate-sources) from the project root, after the AARs are copied to target/aar.

Unpacks the AARs' classes where javac and surefire see them, links the app's resources and assets
with the AARs' resources by Debian's aapt into target/resources.ap_, writes the R classes of the
library packages whose classes use them, and tells Robolectric where the apk and manifest are.

The committed R.java gives anim the type id 0x01, which aapt v1 keeps for attr: public.xml pins
anim at 0x02, and the two type ids are swapped in the linked apk and the library R classes."""
import glob, os, re, shutil, struct, subprocess, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = "target"
APK = os.path.join(TARGET, "resources.ap_")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
# Has a committed R.java of its own.
COMMITTED_R = {"androidx.lifecycle.viewmodel.savedstate"}


def install_aapt():
    if shutil.which("aapt") and os.path.exists(FRAMEWORK):
        return
    subprocess.run(["apt-get", "update", "-q"], check=True)
    subprocess.run(["apt-get", "install", "-y", "-q", "aapt", "android-framework-res"], check=True)


def unpack(aar, classes_dir):
    """Unzips the AAR once, puts its jars' classes in classes_dir and returns its folder."""
    folder = aar[:-4]
    if not os.path.isdir(folder):
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        # aapt v1 knows no <id name="x"/>, which aapt2 writes in values.
        for values in glob.glob(os.path.join(folder, "res", "values*", "*.xml")):
            with open(values, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            if fixed != text:
                with open(values, "w", encoding="utf-8") as f:
                    f.write(fixed)
    for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if n.endswith(".class")])
    return folder


def uses_own_r(folder, package):
    jar = os.path.join(folder, "classes.jar")
    if not os.path.exists(jar):
        return False
    needle = (package.replace(".", "/") + "/R$").encode()
    with zipfile.ZipFile(jar) as z:
        return any(needle in z.read(n) for n in z.namelist() if n.endswith(".class"))


def swap(value):
    """0x7f01xxxx <-> 0x7f02xxxx."""
    return value ^ 0x30000 if value >> 16 in (0x7f01, 0x7f02) else value


def swap_at(data, offset):
    value, = struct.unpack_from("<I", data, offset)
    struct.pack_into("<I", data, offset, swap(value))


def swap_value(data, offset):
    """A Res_value at offset: references and attributes, plain or dynamic, point elsewhere."""
    if data[offset + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_at(data, offset + 4)


def chunks(data, start, end):
    while start < end:
        kind, header, size = struct.unpack_from("<HHI", data, start)
        yield start, kind, header
        start += size


def swap_table(data):
    _, header, _ = struct.unpack_from("<HHI", data, 0)
    for package, kind, package_header in chunks(data, header, len(data)):
        if kind != 0x0200:
            continue
        type_strings, = struct.unpack_from("<I", data, package + 268)
        pool = package + type_strings
        _, pool_header, _, count, _, flags, strings_start = struct.unpack_from("<HHIIIII", data, pool)
        offsets = struct.unpack_from("<%dI" % count, data, pool + pool_header)
        # "attr" and "anim", four characters each: UTF-8 or UTF-16, with lengths and terminator.
        length = 7 if flags & 0x100 else 12
        first, second = (pool + strings_start + offsets[i] for i in (0, 1))
        data[first:first + length], data[second:second + length] = \
            data[second:second + length], data[first:first + length]
        size, = struct.unpack_from("<I", data, package + 4)
        for chunk, kind, chunk_header in chunks(data, package + package_header, package + size):
            if kind in (0x0201, 0x0202):
                data[chunk + 8] = {1: 2, 2: 1}.get(data[chunk + 8], data[chunk + 8])
            if kind != 0x0201:
                continue
            count, entries_start = struct.unpack_from("<II", data, chunk + 12)
            for index in range(count):
                entry_offset, = struct.unpack_from("<I", data, chunk + chunk_header + 4 * index)
                if entry_offset == 0xFFFFFFFF:
                    continue
                entry = chunk + entries_start + entry_offset
                entry_size, entry_flags = struct.unpack_from("<HH", data, entry)
                if not entry_flags & 0x0001:
                    swap_value(data, entry + entry_size)
                    continue
                swap_at(data, entry + 8)
                bag_count, = struct.unpack_from("<I", data, entry + 12)
                for item in range(bag_count):
                    swap_at(data, entry + entry_size + 12 * item)
                    swap_value(data, entry + entry_size + 12 * item + 4)


def swap_xml(data):
    for chunk, kind, header in chunks(data, 8, len(data)):
        if kind == 0x0180:
            size, = struct.unpack_from("<I", data, chunk + 4)
            for offset in range(chunk + header, chunk + size, 4):
                swap_at(data, offset)
        elif kind == 0x0102:
            ext = chunk + header
            start, attribute_size, count = struct.unpack_from("<HHH", data, ext + 8)
            for index in range(count):
                swap_value(data, ext + start + attribute_size * index + 12)
        elif kind == 0x0104:
            swap_value(data, chunk + header + 4)


def swap_apk():
    linked = APK + ".linked"
    os.replace(APK, linked)
    with zipfile.ZipFile(linked) as source, zipfile.ZipFile(APK, "w") as out:
        for info in source.infolist():
            data = bytearray(source.read(info))
            if info.filename == "resources.arsc":
                swap_table(data)
            elif info.filename.endswith(".xml") and data[:4] == b"\x03\x00\x08\x00":
                swap_xml(data)
            out.writestr(info, bytes(data))
    os.remove(linked)


def main():
    install_aapt()
    classes = os.path.join(TARGET, "classes")
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aar", "main", "*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    for aar in glob.glob(os.path.join(TARGET, "aar", "test", "*.aar")):
        if os.path.basename(aar) not in names:
            unpack(aar, os.path.join(TARGET, "test-classes"))
    res_dirs, packages = [], []
    for aar in main_aars:
        folder = unpack(aar, classes)
        if os.path.isdir(os.path.join(folder, "res")):
            res_dirs += ["-S", os.path.join(folder, "res")]
        with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in COMMITTED_R and uses_own_r(folder, package):
            packages.append(package)
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK,
                    "-S", "src/main/res", *res_dirs, "-A", "src/main/assets",
                    "-F", APK, "-J", R_DIR,
                    "--custom-package", packages[0], "--extra-packages", ":".join(packages[1:])],
                   check=True)
    swap_apk()
    for java in glob.glob(os.path.join(R_DIR, "**", "R.java"), recursive=True):
        with open(java, encoding="utf-8") as f:
            text = f.read()
        text = re.sub(r"0x7f0[12][0-9a-f]{4}", lambda m: "0x%08x" % swap(int(m.group(0), 16)), text)
        with open(java, "w", encoding="utf-8") as f:
            f.write(text)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=com.pelsalor.questionstoaskgirl\n"
                % (os.path.abspath("src/main/AndroidManifest.xml"), os.path.abspath(APK)))


main()
