#!/usr/bin/env python3
"""Dev-time only: resolves tools/android-deps.txt the way Gradle does and writes the pinned, flat
lists into pom.xml's GENERATED blocks and tools/aars.txt. The build itself never runs this."""
import os, re, sys, urllib.request
import xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/android-poms")
NS = "{http://maven.apache.org/POM/4.0.0}"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SKIP = {"org.jetbrains.kotlin:kotlin-stdlib", "org.jetbrains.kotlin:kotlin-stdlib-jdk7",
        "org.jetbrains.kotlin:kotlin-stdlib-jdk8", "org.jetbrains.kotlin:kotlin-stdlib-common",
        "org.jetbrains.kotlin:kotlin-reflect", "org.jetbrains:annotations"}


def fetch(g, a, v):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    local = os.path.join(CACHE, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            data = urllib.request.urlopen(f"{REPO}/{path}").read()
        except Exception:
            print(f"ERROR: no POM for {g}:{a}:{v}", file=sys.stderr)
            return None
        with open(local, "wb") as f:
            f.write(data)
    return ET.parse(local).getroot()


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def sub(s, props):
    for _ in range(5):
        s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    return s


def load(g, a, v):
    """Returns (packaging, props, managed, deps) with the parent chain applied."""
    pom = fetch(g, a, v)
    if pom is None:
        return None
    props, managed, chain = {}, {}, [pom]
    p = pom.find(NS + "parent")
    while p is not None:
        pp = fetch(text(p, "groupId"), text(p, "artifactId"), text(p, "version"))
        if pp is None:
            break
        chain.append(pp)
        p = pp.find(NS + "parent")
    for el in reversed(chain):
        pr = el.find(NS + "properties")
        if pr is not None:
            for c in pr:
                props[c.tag.replace(NS, "")] = (c.text or "").strip()
        props["project.version"] = text(el, "version") or props.get("project.version", v)
        props["project.groupId"] = text(el, "groupId") or props.get("project.groupId", g)
    props["project.version"], props["version"] = v, v
    for el in reversed(chain):
        for d in el.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            ga = sub(text(d, "groupId"), props) + ":" + sub(text(d, "artifactId"), props)
            if text(d, "version"):
                managed[ga] = sub(text(d, "version"), props)
    deps = []
    for d in pom.findall(f"{NS}dependencies/{NS}dependency"):
        if (text(d, "scope") or "compile") not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        ga = sub(text(d, "groupId"), props) + ":" + sub(text(d, "artifactId"), props)
        ver = sub(text(d, "version") or managed.get(ga, ""), props)
        ver = ver.strip("[]()").split(",")[0]
        excl = {sub(text(e, "groupId"), props) + ":" + sub(text(e, "artifactId"), props)
                for e in d.findall(f"{NS}exclusions/{NS}exclusion")}
        deps.append((ga, ver, excl))
    return text(pom, "packaging") or "jar", managed, deps


def key(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.\-]", v)]


def newer(a, b):
    try:
        return key(a) > key(b)
    except TypeError:
        return a > b


def resolve(roots, excludes):
    want, align = {}, {}
    for r in roots:
        g, a, v = r.split(":")
        want[g + ":" + a] = v
    while True:
        before = dict(want)
        order, seen, queue = [], set(), [(r.rsplit(":", 1)[0], set()) for r in roots]
        while queue:
            ga, excl = queue.pop(0)
            if ga in seen or ga in excludes:
                continue
            seen.add(ga)
            g, a = ga.split(":")
            v = want[ga]
            if ga in align and newer(align[ga], v):
                v = want[ga] = align[ga]
            info = load(g, a, v)
            if info is None:
                continue
            packaging, managed, deps = info
            order.append((ga, packaging))
            for mga, mv in managed.items():
                if mga.split(":")[0] == g and (mga not in align or newer(mv, align[mga])):
                    align[mga] = mv
            for dga, dv, dex in deps:
                if dga in excl or not dv:
                    continue
                if dga not in want or newer(dv, want[dga]):
                    want[dga] = dv
                queue.append((dga, excl | dex))
        for ga in seen:
            if ga in align and newer(align[ga], want[ga]):
                want[ga] = align[ga]
        if want == before:
            return [(ga, want[ga], p) for ga, p in order]


def main():
    sections, excludes, cur = {"main": [], "test": []}, set(SKIP), None
    for line in open(os.path.join(ROOT, "tools/android-deps.txt")):
        line = line.split("#")[0].strip()
        if line.startswith("["):
            cur = line.strip("[]")
        elif line.startswith("exclude "):
            excludes.add(line.split()[1])
        elif line:
            sections[cur].append(line)
    main_deps = resolve(sections["main"], excludes)
    main_gas = {ga for ga, _, _ in main_deps}
    test_deps = [d for d in resolve(sections["main"] + sections["test"], excludes) if d[0] not in main_gas]
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    for name, deps, scope in (("main", main_deps, "compile"), ("test", test_deps, "test")):
        lines = []
        for ga, v, p in sorted(deps):
            g, a = ga.split(":")
            typ = "<type>aar</type>" if p == "aar" else ""
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                         f"{typ}<scope>{scope}</scope><exclusions><exclusion><groupId>*</groupId>"
                         f"<artifactId>*</artifactId></exclusion></exclusions></dependency>")
        pom = re.sub(rf"(<!-- GENERATED {name} -->\n).*?(\s*<!-- END GENERATED {name} -->)",
                     lambda m: m.group(1) + "\n".join(lines) + m.group(2), pom, flags=re.S)
    open(os.path.join(ROOT, "pom.xml"), "w").write(pom)
    with open(os.path.join(ROOT, "tools/aars.txt"), "w") as f:
        f.write("# Main AARs in resource priority order (generated by resolve_android_deps.py)\n")
        for ga, v, p in main_deps:
            if p == "aar":
                f.write(ga.replace(":", ".") + "-" + v + "\n")
    print(f"{len(main_deps)} main, {len(test_deps)} test artifacts")


main()
