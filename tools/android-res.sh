#!/usr/bin/env bash
# Android resource + AAR step for a Maven/Robolectric build (no Android SDK, aapt v1 only).
# Run by exec-maven-plugin in phase generate-sources (after maven-dependency-plugin wrote
# target/android/aars-main.txt and target/android/aars-test.txt), or by hand:  tools/android-res.sh [basedir [builddir]]
#
# It
#  0. links src/main/java and stubs/ into target/build-src, leaving out the pom's android.excludes
#     (env ANDROID_EXCLUDES: one glob a line, relative to those roots, # starts a comment; ANDROID_INCLUDES narrows it);
#  1. unzips classes.jar (+ libs/*.jar) of every AAR: main-scope ones into target/classes,
#     test-only ones into target/test-classes (so javac, kotlinc and surefire see them with no extra config);
#  2. copies each AAR's res/ to target/android/aar-res/NN-<name>/, sanitised for aapt v1 + API 29 framework-res;
#  3. generates values/public.xml from the committed R.java files (fixed ids) and runs aapt twice
#     (pass 1: which resources exist; pass 2: final table with the public ids);
#  4. checks that the final ids equal the committed R.java values (fails the build otherwise);
#  5. writes R.java for every AAR package (only the symbols listed in the AAR's R.txt, with the final ids)
#     into target/generated-sources/android-r, but NOT for the packages whose R.java is committed;
#  6. writes the resource APK and com/android/tools/test_config.properties for Robolectric (binary resources).
# Needs: aapt (Debian package aapt), /usr/share/android-framework-res/framework-res.apk
#        (Debian package android-framework-res), python3 (stdlib only), unzip.
set -euo pipefail
BASEDIR="$(cd "${1:-.}" && pwd)"
cd "$BASEDIR"
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
exec python3 - "$BASEDIR" "${2:-$BASEDIR/target}" <<'PYEOF'
import os, re, sys, shutil, subprocess, zipfile, xml.etree.ElementTree as ET

BASE = sys.argv[1]
T = sys.argv[2]
AND = os.path.join(T, 'android')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
MAX_API = int(os.environ.get('ANDROID_RES_MAX_API', '29'))   # qualifier dirs -vNN above this are dropped
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_ASSETS = os.path.join(BASE, 'src/main/assets')
SRC = os.path.join(BASE, 'src/main/java')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

def log(*a): print('[android-res]', *a, flush=True)
def die(msg): print('[android-res] ERROR: ' + msg, file=sys.stderr); sys.exit(1)

def read_list(p):
    if not os.path.exists(p): die(p + ' missing (maven-dependency-plugin build-classpath should write it)')
    s = open(p).read().strip()
    return [x for x in s.split(os.pathsep) if x] if s else []

# ---------- 0. source tree without the excluded files ----------
def glob_re(g):
    out, i = '', 0
    while i < len(g):
        if g.startswith('**/', i): out += '(?:.*/)?'; i += 3
        elif g.startswith('**', i): out += '.*'; i += 2
        elif g[i] == '*': out += '[^/]*'; i += 1
        elif g[i] == '?': out += '[^/]'; i += 1
        else: out += re.escape(g[i]); i += 1
    return re.compile(out + '$')
excludes = [glob_re(l.strip()) for l in os.environ.get('ANDROID_EXCLUDES', '').splitlines() if l.strip() and not l.strip().startswith('#')]
# ANDROID_INCLUDES (same form; default: all) narrows the tree further, to compile one part on its own
includes = [glob_re(l.strip()) for l in (os.environ.get('ANDROID_INCLUDES') or '**').splitlines() if l.strip()]
BUILD_SRC = os.path.join(T, 'build-src')
shutil.rmtree(BUILD_SRC, ignore_errors=True)
nsrc = nout = 0
for root in (SRC, os.path.join(BASE, 'stubs')):
    for dp, dn, fn in os.walk(root):
        for f in fn:
            if not (f.endswith('.java') or f.endswith('.kt')): continue
            rel = os.path.relpath(os.path.join(dp, f), root)
            if any(x.match(rel) for x in excludes) or not any(x.match(rel) for x in includes): nout += 1; continue
            out = os.path.join(BUILD_SRC, rel)
            if os.path.exists(out): die('%s stands in both src/main/java and stubs/' % rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.symlink(os.path.join(dp, f), out); nsrc += 1
os.makedirs(BUILD_SRC, exist_ok=True)
log('source tree: %d files, %d excluded' % (nsrc, nout))

main_aars = read_list(os.path.join(AND, 'aars-main.txt'))
all_aars = read_list(os.path.join(AND, 'aars-test.txt'))
test_aars = [a for a in all_aars if a not in set(main_aars)]

# ---------- 1. classes ----------
def unpack_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                    for m in j.namelist():
                        if m.endswith('/') or m == 'META-INF/MANIFEST.MF' or m.endswith('module-info.class'):
                            continue
                        out = os.path.join(dest, m)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f: f.write(j.read(m))

# start from empty class dirs each build: stale app classes in target/classes (which kapt must see, for the AAR
# classes) make Hilt's aggregation skip the root component on a rebuild (DaggerApp_HiltComponents_SingletonC missing)
for d in ('classes', 'test-classes'):
    shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    os.makedirs(os.path.join(T, d))
for a in main_aars: unpack_jars(a, os.path.join(T, 'classes'))
for a in test_aars: unpack_jars(a, os.path.join(T, 'test-classes'))
log('unpacked classes of %d main + %d test-only AARs' % (len(main_aars), len(test_aars)))

# ---------- 2. AAR resources, sanitised ----------
api_re = re.compile(r'-v(\d+)$')
def too_new(dirname):
    m = api_re.search(dirname)
    return m is not None and int(m.group(1)) > MAX_API

# public attrs of the framework we link against (android:X that exist), for the android:X filter below
fw_attrs = set()
dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+): flags=0x40000000', dump):
    fw_attrs.add(m.group(1))
if not fw_attrs: die('could not read attrs of ' + FRAMEWORK)

def sanitise_values(path):
    """aapt v1 fixes: <id name=x/> -> <item type=id>, duplicate attrs in a declare-styleable,
       android:X attrs that API-29 framework-res lacks (e.g. android:lStar)."""
    tree = ET.parse(path)
    root = tree.getroot()
    changed = False
    for i, el in enumerate(list(root)):
        if el.tag == 'id':
            el.tag = 'item'; el.attrib = {'type': 'id', 'name': el.get('name')}; el.text = None; changed = True
        elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
            # aapt v1: "Fraction types not allowed" in <dimen>; aapt2 accepts it
            el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction'); changed = True
        elif el.tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final'):
            root.remove(el); changed = True
        elif el.tag == 'declare-styleable':
            seen = {}
            for a in list(el):
                if a.tag != 'attr': continue
                n = a.get('name')
                if n.startswith('android:') and n[8:] not in fw_attrs:
                    # keep the R.styleable field/index (library code reads it): rename to a local attr
                    a.set('name', 'android_' + n[8:] + '_unavailable'); a.set('format', a.get('format') or 'float'); changed = True
                    n = a.get('name')
                elif n.startswith('android:') and a.get('format'):
                    del a.attrib['format']; changed = True     # aapt v1: a format on android:X means "define it" -> error
                if n in seen:
                    el.remove(a); changed = True
                else:
                    seen[n] = a
        elif el.tag == 'style':
            for it in list(el):
                n = it.get('name', '')
                if n.startswith('android:') and n[8:] not in fw_attrs:
                    el.remove(it); changed = True
    if changed:
        tree.write(path, encoding='utf-8', xml_declaration=True)
    return changed

def manifest_package(p):
    return ET.parse(p).getroot().get('package')

aar_res_root = os.path.join(AND, 'aar-res')
shutil.rmtree(aar_res_root, ignore_errors=True)
shutil.rmtree(os.path.join(AND, 'assets'), ignore_errors=True)
libs = []   # (package, res_dir or None, R.txt text)
for idx, a in enumerate(main_aars):
    name = os.path.basename(a)[:-4]
    with zipfile.ZipFile(a) as z:
        names = z.namelist()
        pkg = None
        if 'AndroidManifest.xml' in names:
            pkg = ET.fromstring(z.read('AndroidManifest.xml')).get('package')
        rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
        resdir = None
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            resdir = os.path.join(aar_res_root, '%03d-%s' % (idx, name))
            for n in names:
                if not n.startswith('res/') or n.endswith('/'): continue
                parts = n.split('/')
                if len(parts) != 3 or too_new(parts[1]): continue
                out = os.path.join(resdir, parts[1], parts[2])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f: f.write(z.read(n))
                if parts[1].startswith('values'): sanitise_values(out)
        # assets
        for n in names:
            if n.startswith('assets/') and not n.endswith('/'):
                out = os.path.join(AND, 'assets', n[len('assets/'):])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f: f.write(z.read(n))
    libs.append((pkg, resdir, rtxt))
# the app's assets go in last (they win) and before aapt packs them
if os.path.isdir(APP_ASSETS): shutil.copytree(APP_ASSETS, os.path.join(AND, 'assets'), dirs_exist_ok=True)


# ---------- 3. public.xml from committed R.java files ----------
def parse_r_java(path):
    """-> package, {(type,name): id} for the plain int fields (styleables are not resources)."""
    txt = open(path, encoding='utf-8').read()
    pkg = re.search(r'^\s*package\s+([\w.]+)\s*;', txt, re.M).group(1)
    ids = {}
    for cm in re.finditer(r'public\s+static\s+(?:final\s+)?class\s+(\w+)\s*\{(.*?)\n\s*\}', txt, re.S):
        typ, body = cm.group(1), cm.group(2)
        if typ == 'styleable': continue
        for fm in re.finditer(r'public\s+static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
            ids[(typ, fm.group(1))] = int(fm.group(2), 0)
    return pkg, ids

committed = {}   # package -> ids
for dp, dn, fn in os.walk(SRC):
    if 'R.java' in fn:
        p = os.path.join(dp, 'R.java')
        pkg, ids = parse_r_java(p)
        committed[pkg] = (p, ids)
wanted = {}      # (type,name) -> id, union of all committed R classes
byid = {}
for pkg, (p, ids) in committed.items():
    for k, v in ids.items():
        if k in wanted and wanted[k] != v: die('%s: %s/%s = 0x%08x but another R.java says 0x%08x' % (p, k[0], k[1], v, wanted[k]))
        if v in byid and byid[v] != k: die('%s: 0x%08x used for %s/%s and %s/%s' % (p, v, k[0], k[1], byid[v][0], byid[v][1]))
        wanted[k] = v; byid[v] = k
log('committed R classes: %s (%d fixed ids)' % (', '.join(sorted(committed)), len(wanted)))

# type id per type name; aapt v1 needs attr at 0x01 unless slot 0x01 stays empty, so the types that only the
# libraries add (anim, bool, interpolator, plurals ...) are pinned at free slots other than 0x01 below
type_id = {}
for (t, n), v in wanted.items():
    tid = (v >> 16) & 0xff
    if type_id.setdefault(t, tid) != tid: die('type %s has two type ids in the committed R classes' % t)
if len(set(type_id.values())) != len(type_id): die('two types share a type id in the committed R classes')
if 1 in type_id.values(): die('the committed R uses type slot 0x01: aapt v1 keeps it for attr')

app_pkg = manifest_package(MANIFEST)
res_dirs = [d for _, d, _ in libs if d]

def run_aapt(app_res_dir, out_apk, rtxt_dir):
    os.makedirs(rtxt_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--no-crunch', '--auto-add-overlay',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', app_res_dir]
    for d in res_dirs: cmd += ['-S', d]
    assets = os.path.join(AND, 'assets')
    if os.path.isdir(assets): cmd += ['-A', assets]
    cmd += ['-F', out_apk, '-J', rtxt_dir, '--output-text-symbols', rtxt_dir]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr); die('aapt failed: ' + ' '.join(cmd))
    return parse_rtxt(open(os.path.join(rtxt_dir, 'R.txt')).read())

def parse_rtxt(txt):
    """R.txt lines: 'int type name 0x7f..' | 'int[] styleable name { 0x.., .. }' | 'int styleable name_attr idx'"""
    out = []
    for line in txt.splitlines():
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)$', line.strip())
        if m: out.append(m.groups())
    return out

# app res + generated public.xml merged into one dir (public.xml must live in the base resource set)
app_res_copy = os.path.join(AND, 'app-res')
shutil.rmtree(app_res_copy, ignore_errors=True)
if os.path.isdir(APP_RES): shutil.copytree(APP_RES, app_res_copy)
os.makedirs(os.path.join(app_res_copy, 'values'), exist_ok=True)

# aapt v1 cannot resolve a forward reference @id/x before the @+id/x in the same file (aapt2 can):
# pre-declare every @+id/ name found in any XML of the app and of the AARs
plus_ids = set()
for d in [app_res_copy] + res_dirs:
    for dp, dn, fn in os.walk(d):
        for f in fn:
            if f.endswith('.xml'):
                plus_ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()))
plus_ids.update(n for t, n in wanted if t == 'id')
with open(os.path.join(app_res_copy, 'values', 'zz_generated_ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for n in sorted(plus_ids): f.write('  <item type="id" name="%s"/>\n' % n)
    f.write('</resources>\n')

pass1 = run_aapt(app_res_copy, os.path.join(AND, 'pass1.ap_'), os.path.join(AND, 'pass1'))
def dump_names(apk_path):
    """(type, R-field name) -> (real resource name, id) from 'aapt dump resources' (style names keep their dots there)"""
    out = {}
    txt = subprocess.run(['aapt', 'dump', 'resources', apk_path], capture_output=True, text=True).stdout
    for m in re.finditer(r'spec resource 0x([0-9a-f]{8}) [\w.]+:(\w+)/([^:\s]+):', txt):
        out[(m.group(2), m.group(3).replace('.', '_'))] = (m.group(3), int(m.group(1), 16))
    return out
real = dump_names(os.path.join(AND, 'pass1.ap_'))
exists = set(real)
missing = sorted(k for k in wanted if k not in exists)
extra_ids = [k for k in missing if k[0] == 'id']
stale = [k for k in missing if k[0] != 'id']
for k in stale: print('[android-res] ERROR: committed R has %s/%s but no such resource exists' % k, file=sys.stderr)
if stale: die('%d resources of the committed R.java are missing from src/main/res' % len(stale))
with open(os.path.join(app_res_copy, 'values', 'zz_generated_public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by tools/android-res.sh from the committed R.java files -->\n<resources>\n')
    for (t, n), v in sorted(wanted.items(), key=lambda kv: kv[1]):
        if (t, n) in exists or t == 'id':
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, real[(t, n)][0] if (t, n) in real else n, v))
    # one real entry pins each type that only the libraries add, at the next free slot (never 0x01)
    free = [x for x in range(2, 0x7f) if x not in type_id.values()]
    for t in sorted({t for t, n in exists} - set(type_id)):
        n = min(name for (tt, nn), (name, v) in real.items() if tt == t)
        slot = free.pop(0)
        log('type %s pinned at 0x%02x' % (t, slot))
        f.write('  <public type="%s" name="%s" id="0x7f%02x0000"/>\n' % (t, n, slot))
    f.write('</resources>\n')

apk = os.path.join(AND, 'resources.ap_')
final = run_aapt(app_res_copy, apk, os.path.join(AND, 'final'))

# ---------- 4. verify (against the table aapt itself reads back from the final .ap_) ----------
final_ids = {(t, n): int(v, 16) for kind, t, n, v in final if kind == 'int' and t != 'styleable'}
dumped = {k: v for k, (name, v) in dump_names(apk).items()}
if dumped != final_ids: die('aapt dump of the table disagrees with the expected ids (%d vs %d entries)' % (len(dumped), len(final_ids)))
bad = [(k, v, final_ids.get(k)) for k, v in wanted.items() if k in final_ids and final_ids[k] != v]
for k, v, got in bad: print('[android-res] ERROR: %s/%s committed 0x%08x, aapt gave 0x%08x' % (k[0], k[1], v, got), file=sys.stderr)
if bad: die('%d ids differ from the committed R.java' % len(bad))
log('resource table: %d resources, all %d committed ids honoured' % (len(final_ids), len(wanted) - len(stale)))

# ---------- 5. R.java for the AAR packages ----------
gen = os.path.join(T, 'generated-sources', 'android-r')
shutil.rmtree(gen, ignore_errors=True)
styleables = {n: v for kind, t, n, v in final if t == 'styleable'}
def write_r(pkg, symbols):
    by_type = {}
    for kind, t, n in symbols:
        by_type.setdefault(t, []).append((kind, n))
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('/* generated by tools/android-res.sh from the final resource table */\npackage %s;\n\npublic final class R {\n  private R() {}\n' % pkg)
        for t in sorted(by_type):
            f.write('  public static final class %s {\n    private %s() {}\n' % (t, t))
            for kind, n in by_type[t]:
                if t == 'styleable':
                    v = styleables.get(n) or styleables.get(n + "_unavailable")
                    if v is None: continue
                    if kind == 'int[]': f.write('    public static final int[] %s = %s;\n' % (n, v))
                    else: f.write('    public static final int %s = %s;\n' % (n, v))
                else:
                    v = final_ids.get((t, n))
                    if v is None: continue
                    f.write('    public static final int %s = 0x%08x;\n' % (n, v))
            f.write('  }\n')
        f.write('}\n')

done = set(committed)
npk = 0
for pkg, resdir, rtxt in libs:
    if not pkg or pkg in done or not rtxt.strip(): continue
    syms = [(kind, t, n) for kind, t, n, v in parse_rtxt(rtxt)]
    # renamed android:X_unavailable styleable entries keep their old field name
    write_r(pkg, syms); done.add(pkg); npk += 1
# the mireTix push SDK's layouts live in the app's res: its R holds the whole table, as aapt --extra-packages makes it
for pkg in ('com.miretix',):
    write_r(pkg, [(kind, t, n) for kind, t, n, v in final]); npk += 1
log('wrote R.java for %d library packages' % npk)

# ---------- 6. Robolectric config ----------
assets = os.path.join(AND, 'assets')
os.makedirs(assets, exist_ok=True)
cfgdir = os.path.join(T, 'generated-test-resources', 'android', 'com', 'android', 'tools')
os.makedirs(cfgdir, exist_ok=True)
with open(os.path.join(cfgdir, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % apk)
    f.write('android_merged_manifest=%s\n' % MANIFEST)
    f.write('android_merged_assets=%s\n' % assets)
    f.write('android_custom_package=%s\n' % app_pkg)
log('wrote ' + os.path.join(cfgdir, 'test_config.properties'))
PYEOF
