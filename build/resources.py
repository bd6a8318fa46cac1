#!/usr/bin/env python3
"""Build step run by Maven (phase initialize), see README.

1. Unpacks each AAR that maven-dependency-plugin copied into target/aars, and its classes.jar
   (and libs/*.jar) into target/classes, where kotlinc, javac and the tests find them.
2. Copies each AAR's res/ into target/aar-res and rewrites the copy for Debian's aapt (v1, API 29),
   as ../shared/ANDROID-BUILD.md describes.
3. Runs aapt once: R.java for the app and every library (same ids), and target/resources.ap_.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FW = '/usr/share/android-framework-res/framework-res.apk'
CLASSES = os.path.join(T, 'classes')
LIB_CLASSES = os.path.join(T, 'lib-classes')  # the libraries' classes alone, for build/compile-all.py
R_DIR = os.path.join(T, 'generated-sources', 'r')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def unpack_aars():
    libs = []
    aars = os.path.join(T, 'aars')
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(T, 'aar', name[:-4])
        stamp = dest + '.done'
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(os.path.join(aars, name)):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(dest)
            open(stamp, 'w').close()
        jars = [os.path.join(dest, 'classes.jar')]
        if os.path.isdir(os.path.join(dest, 'libs')):
            jars += [os.path.join(dest, 'libs', j) for j in os.listdir(os.path.join(dest, 'libs')) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.startswith('META-INF/') and not member.endswith('.kotlin_module'):
                            continue
                        for into in (CLASSES, LIB_CLASSES):
                            if not os.path.exists(os.path.join(into, member)):
                                z.extract(member, into)
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        libs.append((name[:-4], dest, pkg))
    return libs


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) > 29


def rewrite_res(libs, fw):
    out_root = os.path.join(T, 'aar-res')
    shutil.rmtree(out_root, ignore_errors=True)
    macros = {}
    for _, dest, _ in libs:
        res = os.path.join(dest, 'res')
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                        macros[n] = v.strip()

    def macro(v):
        seen = 0
        while v.startswith('@macro/') and seen < 10:
            v = macros[v[len('@macro/'):]]
            seen += 1
        return v

    missing_attrs = set()

    def fix_attr(m):
        name = m.group(1)
        if name in fw:
            return m.group(0)
        return ''

    dirs = []
    for lib, dest, _ in libs:
        res = os.path.join(dest, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(out_root, lib)
        plus_ids = set()
        for folder in os.listdir(res):
            if too_new(folder):
                continue
            os.makedirs(os.path.join(out, folder), exist_ok=True)
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                dst = os.path.join(out, folder, f)
                if not f.endswith('.xml'):
                    shutil.copy(src, dst)
                    continue
                s = open(src, encoding='utf-8').read()
                s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'@macro/[\w.]+', lambda m: macro(m.group(0)), s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', s)
                s = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: m.group(0) if m.group(1) in fw else '', s, flags=re.S)
                s = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in fw else '', s)

                def styleable_attr(m):
                    if m.group(1) in fw:
                        return m.group(0)
                    missing_attrs.add(m.group(1))
                    return '<attr name="android_%s"%s' % (m.group(1), m.group(2))
                s = re.sub(r'<attr name="android:(\w+)"(\s*/?>)', styleable_attr, s)
                s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', s)
                s = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', s)
                plus_ids.update(re.findall(r'@\+id/(\w+)', s))
                open(dst, 'w', encoding='utf-8').write(s)
        if plus_ids:
            os.makedirs(os.path.join(out, 'values'), exist_ok=True)
            with open(os.path.join(out, 'values', 'zz_ids.xml'), 'w') as f:
                f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(plus_ids)) + '</resources>\n')
        dirs.append(out)
    extra = os.path.join(out_root, 'zz-android-attrs')
    os.makedirs(os.path.join(extra, 'values'), exist_ok=True)
    with open(os.path.join(extra, 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            '<attr name="android_%s" format="reference|string|float|integer|boolean|color|dimension"/>\n' % a
            for a in sorted(missing_attrs)) + '</resources>\n')
    dirs.append(extra)
    return dirs


def main():
    import fcntl
    os.makedirs(T, exist_ok=True)
    lock = open(os.path.join(T, '.resources.lock'), 'w')
    fcntl.flock(lock, fcntl.LOCK_EX)  # one run at a time in this tree (side-by-side builds)
    os.makedirs(CLASSES, exist_ok=True)
    libs = unpack_aars()
    fw = framework_attrs()
    dirs = rewrite_res(libs, fw)
    os.makedirs(R_DIR, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(BASE, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(BASE, 'src', 'main', 'assets')]
    tmp_r = R_DIR + '.new'
    shutil.rmtree(tmp_r, ignore_errors=True)
    os.makedirs(tmp_r)
    cmd += ['-I', FW, '-J', tmp_r, '--extra-packages', ':'.join(sorted({p for _, _, p in libs})),
            '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)
    # Each R.java is replaced whole (os.replace), so a compile running beside this never reads half a file.
    for root, _, files in os.walk(tmp_r):
        for f in files:
            src = os.path.join(root, f)
            dst = os.path.join(R_DIR, os.path.relpath(src, tmp_r))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not os.path.exists(dst) or open(dst, 'rb').read() != open(src, 'rb').read():
                os.replace(src, dst)
    shutil.rmtree(tmp_r, ignore_errors=True)
    props = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=bls.filesmanager.easy\n'
                % (os.path.join(T, 'resources.ap_'), MANIFEST))


if __name__ == '__main__':
    main()
