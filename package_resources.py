#!/usr/bin/env python3
"""Packages src/main/res into target/resources.ap_ with every resource at the id that R.java gives it.

1. aapt lists the resources that res/ defines; 2. a values/public.xml pins each of them, and every
R.id, to its R.java value; 3. aapt packages the pins and res/ together.
"""
import os, re, subprocess, sys, tempfile

root = os.path.dirname(os.path.abspath(__file__))
res = os.path.join(root, 'src/main/res')
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'
out = os.path.join(root, 'target/resources.ap_')


def classes(text):
    """{type: {name: value}} of the nested classes of an R.java text."""
    found, kind = {}, None
    for line in text.split('\n'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = found.setdefault(m.group(1), {})
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind is not None:
            kind[m.group(1)] = int(m.group(2), 0)
    found.pop('styleable', None)
    return found


def aapt(*args):
    subprocess.run(('aapt', 'package', '-f', '-M', manifest, '-I', framework) + args, check=True)


with open(os.path.join(root, 'src/main/java/com/elvito/LorlaviaAndroid/R.java'), encoding='utf-8') as f:
    ours = classes(f.read())
with tempfile.TemporaryDirectory() as tmp:
    aapt('-m', '-J', tmp, '-S', res)
    with open(os.path.join(tmp, 'com/elvito/LorlaviaAndroid/R.java'), encoding='utf-8') as f:
        defined = classes(f.read())
    pins = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    pins += ['    <item type="id" name="%s"/>' % name for name in ours.get('id', {})]
    missing = []
    for kind in sorted(set(defined) | {'id'}):
        names = set(defined.get(kind, {})) | set(ours.get(kind, {}) if kind == 'id' else ())
        for name in sorted(names):
            if name not in ours.get(kind, {}):
                missing.append('%s/%s' % (kind, name))
            else:
                pins.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, ours[kind][name]))
    if missing:
        sys.exit('R.java lacks ids for: ' + ', '.join(missing))
    os.makedirs(os.path.join(tmp, 'pins/values'))
    with open(os.path.join(tmp, 'pins/values/public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(pins + ['</resources>', '']))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    aapt('-S', os.path.join(tmp, 'pins'), '-S', res, '--auto-add-overlay', '-F', out)
