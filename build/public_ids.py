#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that src/main/res and the support
library's res/ folders (target/aars/*/res) define, and that the project's given R classes name,
pinned to the id those R classes give it, so that aapt's ids and the given R agree.
With --check, it only compares the given R with the R.txt that aapt wrote and exits 1 on a
difference in any resource that src/main/res ships."""
import glob, os, re, sys
import xml.etree.ElementTree as ET

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(base, 'src/main/java')
res_main = os.path.join(base, 'src/main/res')

def given_ids():
    ids = {}
    for path in sorted(glob.glob(java + '/**/R.java', recursive=True)):
        text = open(path, encoding='utf-8').read()
        kind = None
        for m in re.finditer(r'class (\w+)\s*\{|\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;|^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text, re.M):
            if m.group(1):
                kind = m.group(1)
            else:
                name, value = (m.group(2), m.group(3)) if m.group(2) else (m.group(4), m.group(5))
                ids.setdefault((kind, name), int(value, 0))
    return ids

VALUE_TYPES = {'string': 'string', 'string-array': 'array', 'integer-array': 'array',
               'array': 'array', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
               'attr': 'attr', 'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals',
               'fraction': 'fraction', 'drawable': 'drawable'}

def defined(res_dir, layout_ids=True):
    found = set()
    for folder in glob.glob(res_dir + '/*'):
        kind = os.path.basename(folder).split('-')[0]
        for path in glob.glob(folder + '/*'):
            name = os.path.basename(path).split('.')[0]
            if kind == 'values':
                root = ET.parse(path).getroot()
                for el in root.iter():
                    n = el.get('name')
                    if el.tag == 'item' and el.get('type') and n:
                        found.add((el.get('type'), n, n))
                    elif el.tag in VALUE_TYPES and n and not n.startswith('android:'):
                        found.add((VALUE_TYPES[el.tag], n.replace('.', '_'), n))
                    elif el.tag == 'declare-styleable':
                        for attr in el.findall('attr'):
                            if not attr.get('name').startswith('android:'):
                                found.add(('attr', attr.get('name'), attr.get('name')))
                continue
            found.add((kind, name, name))
            if layout_ids and path.endswith('.xml'):
                for ident in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    found.add(('id', ident, ident))
    return found

def shipped():
    return defined(res_main)

def write():
    ids = given_ids()
    names = set(shipped())
    for res in glob.glob(os.path.join(base, 'target/aars/*/res')):
        names |= defined(res, layout_ids=False)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by build/public_ids.py: each resource pinned to the id the given R gives it. -->',
             '<resources>']
    # aapt pins an id only once it is declared in values, so the ids that layouts add are declared here.
    for kind, name, _ in sorted(n for n in names if n[:2] in ids and n[0] == 'id'):
        lines.append(f'    <item type="id" name="{name}" />')
    for kind, name, original in sorted(n for n in names if n[:2] in ids):
        lines.append(f'    <public type="{kind}" name="{original}" id="0x{ids[(kind, name)]:08x}" />')
    lines.append('</resources>')
    with open(os.path.join(res_main, 'values/public.xml'), 'w') as f:
        f.write('\n'.join(lines) + '\n')

def check(r_txt):
    ids = given_ids()
    aapt = {}
    for line in open(r_txt):
        parts = line.split()
        if len(parts) == 4 and parts[0] == 'int':
            aapt[(parts[1], parts[2])] = int(parts[3], 0)
    bad = [f'{k}/{n}: R gives 0x{ids.get((k, n), 0):08x}, aapt 0x{aapt.get((k, n), 0):08x}'
           for k, n, _ in sorted(shipped()) if ids.get((k, n)) != aapt.get((k, n))]
    for b in bad:
        print('resource id differs:', b)
    return 1 if bad else 0

if __name__ == '__main__':
    sys.exit(check(sys.argv[2]) if sys.argv[1:2] == ['--check'] else write())
