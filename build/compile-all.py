#!/usr/bin/env python3
"""Compiles everything, pending/ included, and lists the errors by file: kotlinc's, then javac's.

Usage: python3 build/compile-all.py [--build-only] [--java-anyway]   (run `mvn -q initialize` once
before: it makes R and unpacks the libraries). --build-only leaves pending/ out: the same sources as
the Maven build. javac's errors show only once every Kotlin file in the set compiles (javac needs
Kotlin's classes); --java-anyway runs javac all the same, so uses of Kotlin classes show as errors too.
COMPILE_ALL_OUT names another output folder (for runs side by side). The pending/ files named in
build/left-out.txt are left out.
"""
import collections, glob, os, re, shutil, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
OUT = os.environ.get('COMPILE_ALL_OUT', os.path.join(T, 'compile-all'))
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '1.9.24'
KOTLINC_JARS = [
    'org/jetbrains/kotlin/kotlin-compiler-embeddable/{v}/kotlin-compiler-embeddable-{v}.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/{v}/kotlin-stdlib-{v}.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/{v}/kotlin-script-runtime-{v}.jar',
    'org/jetbrains/kotlin/kotlin-daemon-embeddable/{v}/kotlin-daemon-embeddable-{v}.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar',
]


def classpath():
    """The libraries' classes and the pom's jars of compile and provided scope (each listed there with its
    dependencies excluded), in the local Maven repository after `mvn initialize`."""
    import xml.etree.ElementTree as ET
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    jars = []
    for d in ET.parse(os.path.join(BASE, 'pom.xml')).getroot().findall('m:dependencies/m:dependency', ns):
        if d.findtext('m:scope', 'compile', ns) == 'test':
            continue
        g, a, v = (d.findtext('m:' + n, None, ns) for n in ('groupId', 'artifactId', 'version'))
        jars.append(os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.jar' % (a, v)))
    return [os.path.join(T, 'lib-classes')] + jars


def kotlinc_cp():
    jars = [os.path.join(M2, j.format(v=KOTLIN)) for j in KOTLINC_JARS]
    if not all(os.path.exists(j) for j in jars):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get',
                        '-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:' + KOTLIN], check=True)
    return ':'.join(jars)


def sources(with_pending):
    roots = [os.path.join(BASE, 'src', 'main', 'java'), os.path.join(BASE, 'stubs'), os.path.join(T, 'generated-sources', 'r')]
    if with_pending and os.path.isdir(os.path.join(BASE, 'pending')):
        roots.append(os.path.join(BASE, 'pending'))
    return [r for r in roots if os.path.isdir(r)]


def left_out():
    """The pending/ files that build/left-out.txt names (globs relative to pending/)."""
    import fnmatch
    pats = [l.strip() for l in open(os.path.join(BASE, 'build', 'left-out.txt')) if l.strip() and not l.startswith('#')]
    pend = os.path.join(BASE, 'pending')
    return set(f for f in glob.glob(os.path.join(pend, '**', '*.*'), recursive=True)
               if any(fnmatch.fnmatch(os.path.relpath(f, pend), p) for p in pats))


def files_of(roots):
    """Each root's .kt and .java files, less the left-out ones."""
    out = left_out()
    return [f for r in roots for f in glob.glob(os.path.join(r, '**', '*.*'), recursive=True)
            if f.endswith(('.kt', '.java')) and f not in out]


def by_file(lines, pattern):
    errors = collections.OrderedDict()
    for line in lines:
        m = re.match(pattern, line)
        if m:
            errors.setdefault(os.path.relpath(m.group(1), BASE), []).append(m.group(2) + ': ' + m.group(3))
    return errors


def compile_all(with_pending=True, java_anyway=False):
    """Returns (kotlin errors by file, java errors by file)."""
    cp = classpath()
    roots = sources(with_pending)
    shutil.rmtree(OUT, ignore_errors=True)
    kout = os.path.join(OUT, 'kotlin')
    os.makedirs(kout)
    k = subprocess.run(['java', '-Xmx6g', '-cp', kotlinc_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xsuppress-missing-builtins-error', '-Xnullability-annotations=@android.annotation:ignore',
                        '-cp', ':'.join(cp), '-d', kout] + files_of(roots), capture_output=True, text=True)
    kerr = by_file((k.stdout + k.stderr).splitlines(), r'^(?:e: )?(?:file://)?(\S+\.kt):(\d+:\d+):? error: (.*)$')
    if k.returncode != 0:
        if not kerr:
            sys.stderr.write((k.stdout + k.stderr)[-5000:])
            kerr['(kotlinc)'] = ['failed']
        if not java_anyway:
            return kerr, collections.OrderedDict()
    java = [f for f in files_of(roots) if f.endswith('.java')]
    jout = os.path.join(OUT, 'java')
    os.makedirs(jout)
    argfile = os.path.join(OUT, 'javac-files.txt')
    open(argfile, 'w').write('\n'.join(java))
    j = subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                        '-source', '17', '-target', '17', '-cp', ':'.join([kout] + cp), '-d', jout, '@' + argfile],
                       capture_output=True, text=True)
    jerr = by_file((j.stdout + j.stderr).splitlines(), r'^(/\S+\.java):(\d+): error: (.*)$')
    if j.returncode != 0 and not jerr:
        sys.stderr.write((j.stdout + j.stderr)[-5000:])
        jerr['(javac)'] = ['failed']
    return kerr, jerr


def one_of_two_slots():
    """Runs side by side: at most three compiles at once on this machine (memory)."""
    import fcntl, time
    while True:
        for i in range(3):
            f = open('/tmp/compile-all-slot-%d.lock' % i, 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def main():
    slot = one_of_two_slots()
    kerr, jerr = compile_all(with_pending='--build-only' not in sys.argv, java_anyway='--java-anyway' in sys.argv)
    for title, errs in (('kotlinc', kerr), ('javac', jerr)):
        print('== %s: %d errors in %d files' % (title, sum(len(v) for v in errs.values()), len(errs)))
        for f, msgs in errs.items():
            print(f)
            for m in msgs:
                print('    ' + m)
    sys.exit(1 if kerr or jerr else 0)


if __name__ == '__main__':
    main()
