#!/usr/bin/env python3
"""Dev-time helper: prints the flat dependency closure of the given roots as <dependency> XML.

Usage: python3 build-tools/resolve.py --xml g:a:v ... [--test g:a:v ...] [--pin g:a:v ...] [--skip g:a ...]
       python3 build-tools/resolve.py @build-tools/deps.args     (arguments from a file; '#' starts a comment)
  --xml   main roots          --test  test-only roots (entries reached from them alone get <scope>test</scope>)
  --pin   a fixed version for g:a (wins over every request, like a Gradle strict constraint)
  --skip  leave g:a out of the closure (declared by hand in the pom)
Like Gradle, the highest requested version of each group:artifact wins. POMs are fetched with mvn into the local
repository; the packaging of each POM gives the <type>. Versions that are not served print "MISSING POM" on stderr.
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
TRIED = set()
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    """Downloads the POMs of coords (g, a, v) that are not yet in the local repository, in one mvn run."""
    coords = sorted({c for c in coords if not os.path.exists(pom_path(*c)) and c not in TRIED})
    TRIED.update(coords)
    if not coords:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in coords)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
                    f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for c in coords:
        if not os.path.exists(pom_path(*c)):
            print("MISSING POM " + ":".join(c), file=sys.stderr)


def text(el, tag):
    x = el.find(NS + tag) if el is not None else None
    return x.text.strip() if x is not None and x.text else None


class Pom:
    cache = {}

    @classmethod
    def get(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            fetch([key])
            cls.cache[key] = Pom(g, a, v) if os.path.exists(pom_path(g, a, v)) else None
        return cls.cache[key]

    def __init__(self, g, a, v):
        root = ET.parse(pom_path(g, a, v)).getroot()
        self.g, self.a, self.v = g, a, v
        self.packaging = text(root, "packaging") or "jar"
        par = root.find(NS + "parent")
        self.parent = Pom.get(text(par, "groupId"), text(par, "artifactId"), text(par, "version")) \
            if par is not None else None
        self.props = dict(self.parent.props) if self.parent else {}
        props = root.find(NS + "properties")
        for p in (props if props is not None else []):
            self.props[p.tag.replace(NS, "")] = (p.text or "").strip()
        self.props.update({"project.version": v, "project.groupId": g, "version": v, "pom.version": v,
                           "project.parent.version": self.parent.v if self.parent else v})
        self.managed = dict(self.parent.managed) if self.parent else {}
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        for d in (dm if dm is not None else []):
            dg, da, dv = (self.sub(text(d, t)) for t in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                bom = Pom.get(dg, da, norm(dv))
                if bom:
                    for k, val in bom.managed.items():
                        self.managed.setdefault(k, val)
            elif dv:
                self.managed[(dg, da)] = norm(dv)
        self.deps = []
        ds = root.find(NS + "dependencies")
        for d in (ds if ds is not None else []):
            if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version"))
            dv = norm(dv) if dv else self.managed.get((dg, da))
            if dv:
                self.deps.append((dg, da, dv, self.sub(text(d, "classifier"))))

    def sub(self, s):
        for _ in range(5):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def norm(v):
    """'[1.7.1]' -> '1.7.1'; a range gives its lower bound."""
    v = v.strip()
    if v[:1] in "[(":
        v = v[1:-1].split(",")[0].strip()
    return v


def vkey(v):
    parts = re.findall(r"\d+|[a-zA-Z]+", v)
    out = [(1, int(p)) if p.isdigit() else (0, p.lower()) for p in parts]
    # a release sorts above its own pre-releases (1.0 > 1.0-rc01)
    return out + [(0.5, "")] if all(p.isdigit() for p in parts) else out


def resolve(main, test, pins, skip):
    sel, cls = {}, {}
    for g, a, v in main + test:
        sel[(g, a)] = pins.get((g, a), v)
    while True:
        changed, reach = False, {}
        for roots, scope in ((main, "compile"), (test, "test")):
            wave = [(g, a) for g, a, _ in roots]
            while wave:
                wave = [ga for ga in dict.fromkeys(wave) if ga not in skip
                        and not (ga in reach and (reach[ga] == "compile" or scope == "test"))]
                fetch([(*ga, sel[ga]) for ga in wave])
                nxt = []
                for ga in wave:
                    reach[ga] = scope
                    pom = Pom.get(*ga, sel[ga])
                    for dg, da, dv, dc in (pom.deps if pom else []):
                        k = (dg, da)
                        want = pins.get(k, dv)
                        if k not in sel or vkey(want) > vkey(sel[k]):
                            sel[k], changed = want, True
                        if dc:
                            cls[k] = dc
                        nxt.append(k)
                wave = nxt
        if not changed:
            return [(ga, sel[ga], cls.get(ga), reach[ga]) for ga in sorted(reach)]


def main():
    args = {"--xml": [], "--test": [], "--pin": [], "--skip": []}
    cur, argv = None, []
    for x in sys.argv[1:]:
        if x.startswith("@"):
            with open(x[1:]) as f:
                argv += [w for line in f for w in line.split("#")[0].split()]
        else:
            argv.append(x)
    for x in argv:
        if x in args:
            cur = args[x]
        elif cur is not None:
            cur.append(x)
    tri = lambda s: tuple(s.split(":")[:3])
    pins = {tri(p)[:2]: tri(p)[2] for p in args["--pin"]}
    skip = {tuple(s.split(":")[:2]) for s in args["--skip"]}
    for (g, a), v, c, scope in resolve([tri(x) for x in args["--xml"]], [tri(x) for x in args["--test"]],
                                       pins, skip):
        pom = Pom.get(g, a, v)
        typ = pom.packaging if pom else "jar"
        if typ in ("bundle", "pom"):
            typ = "jar"
        extra = (f"<classifier>{c}</classifier>" if c else "") + (f"<type>{typ}</type>" if typ != "jar" else "") \
            + ("<scope>test</scope>" if scope == "test" else "")
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}"
              "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
              "</dependency>")


if __name__ == "__main__":
    main()
