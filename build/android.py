"""Build step run by Maven (exec-maven-plugin): unpacks the AARs that copy-dependencies put in
target/aar, generates R with Debian's aapt for the app and the AARs' packages, and writes the
Robolectric test config. Usage: android.py <basedir>"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aar')
work = os.path.join(target, 'aar-unpacked')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.quarefen.heartratemonitor', 'app', 'app.di']

def old_aapt_fixes(res):
    """Debian's aapt predates some resource forms: v3x folders, lStar and <id name> values."""
    for d in glob.glob(os.path.join(res, '*-v3[0-9]*')):
        shutil.rmtree(d)
    for f in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s+android:lStar="[^"]*"|<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<item name="android:lStar">[^<]*</item>', '', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)

res_dirs, packages = [], list(APP_PACKAGES)
shutil.rmtree(work, ignore_errors=True)
for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
    out = os.path.join(work, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                       or n.startswith('META-INF/services/') or n.endswith('.kotlin_module')])
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        old_aapt_fixes(res)
        res_dirs.append(res)
        packages.append(package)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
       '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(base, 'src/main/res')]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(sorted(set(packages))[0:]),
        '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (os.path.join(base, 'src/main/AndroidManifest.xml'),
               os.path.join(target, 'resources.ap_'), APP_PACKAGES[0]))
