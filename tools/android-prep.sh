#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied every resolved AAR into target/aar-files/{main,test}/<repository layout>.
#  0. builds target/src-build: the sources of src/main/java and stubs/ that are not on left-out.txt
#  1. unzips each AAR into target/aar/<group>/<artifact>/<version>/
#  2. puts its classes.jar and libs/*.jar classes into target/classes (main AARs) or
#     target/test-classes (test-only AARs): both are on Maven's compile/test class paths
#  3. runs Debian's aapt over the app's res/ plus every AAR's res/ (made acceptable to aapt v1 by
#     tools/fix-aar-res.py) -> target/resources.ap_ and R.txt; writes R.java for the app package,
#     for the project packages of tools/r-packages.txt and for every AAR package (tools/gen-r.py)
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Usage: android-prep.sh <basedir> <app package> <framework-res.apk to link against>
set -euo pipefail
t0=$(date +%s%N); lap() { local t=$(date +%s%N); echo "android-prep: $1 $(( (t - t0) / 1000000 )) ms"; t0=$t; }
BASEDIR=$1; APP_PKG=$2; FRAMEWORK=$3
T="$BASEDIR/target"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

python3 "$BASEDIR/tools/sources.py" "$BASEDIR" "$T/src-build"
lap "source tree"

extract() {  # $1 = scope folder (main|test), $2 = class output dir
  local src="$T/aar-files/$1"
  [ -d "$src" ] || return 0
  while IFS= read -r -d '' aar; do
    local rel="${aar#$src/}"; rel="${rel%/*}"            # group/path/artifact/version
    # the test copy holds every AAR: keep only those that are not already main AARs
    if [ "$1" = test ] && grep -qxF "$rel" "$T/aar/main.list"; then continue; fi
    local out="$T/aar/$rel" stamp="$2/.aar-stamps/${rel//\//_}"
    if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ] || [ ! -f "$out/extracted.list" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -qo "$aar" -d "$out"
      touch "$out/extracted.list"
      # META-INF is kept: Kotlin needs the libraries' META-INF/*.kotlin_module files
      for j in "$out/classes.jar" "$out"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; unzip -Z1 "$j" >> "$out/extracted.list"; fi
      done
      mkdir -p "$2/.aar-stamps"; touch "$stamp"
    fi
    echo "$rel" >> "$T/aar/$1.list"
  done < <(find "$src" -name '*.aar' -print0 | sort -z)
}
rm -f "$T/aar/main.list" "$T/aar/test.list"
touch "$T/aar/main.list"
extract main "$T/classes"
extract test "$T/test-classes"
# the compilers rebuild every project class each time: drop the old ones, so that a class whose
# source is now left out or gone can't stand in for it
python3 - "$T" <<'PY'
import os, sys
t = sys.argv[1]
for scope, out in (('main', 'classes'), ('test', 'test-classes')):
    keep = set()
    for rel in open(os.path.join(t, 'aar', scope + '.list')).read().split() if os.path.exists(os.path.join(t, 'aar', scope + '.list')) else []:
        lst = os.path.join(t, 'aar', rel, 'extracted.list')
        if os.path.exists(lst):
            keep.update(l.strip() for l in open(lst))
    root = os.path.join(t, out)
    for dirpath, _, files in os.walk(root):
        rel_dir = os.path.relpath(dirpath, root)
        if rel_dir.startswith('.aar-stamps'):
            continue
        for f in files:
            rel = os.path.normpath(os.path.join(rel_dir, f))
            if rel not in keep:
                os.remove(os.path.join(dirpath, f))
PY
lap "unzip AARs + classes"

# the AARs' res folders, highest precedence first (androidx before the old support library),
# and the package name + R.txt of each AAR
PAIRS=(); LIBR=()
for rel in $(grep -v -E '^(com/android/support|android/arch)/' "$T/aar/main.list"; grep -E '^(com/android/support|android/arch)/' "$T/aar/main.list"); do
  d="$T/aar/$rel"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then PAIRS+=("$(echo "$rel" | tr '/' '_')=$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -f "$d/R.txt" ]; then LIBR+=("$p=$d/R.txt"); fi
done
SARGS=(-S "$RES")
while IFS= read -r dir; do SARGS+=(-S "$dir"); done < <(python3 "$BASEDIR/tools/fix-aar-res.py" "$FRAMEWORK" "$T/aar-res" "${PAIRS[@]}")
lap "fix-aar-res.py"
rm -rf "$T/generated-sources/r" "$T/aapt-r"; mkdir -p "$T/generated-sources/r" "$T/aapt-r"
AAPT=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST" "${SARGS[@]}" -I "$FRAMEWORK"
  -J "$T/aapt-r" --output-text-symbols "$T/aapt-r" -F "$T/resources.ap_")
[ -d "$BASEDIR/src/main/assets" ] && AAPT+=(-A "$BASEDIR/src/main/assets")
printf '%q ' "${AAPT[@]}" > "$T/aapt-command.txt"
"${AAPT[@]}"
lap "aapt package"
# R classes: the app's, the project's other packages (whole table), one per AAR package (its own symbols)
python3 "$BASEDIR/tools/gen-r.py" "$T/aapt-r/R.txt" "$T/generated-sources/r" "$APP_PKG" "$BASEDIR/tools/r-packages.txt" "${LIBR[@]}"
lap "gen-r.py"
echo "android-prep: $(wc -l < "$T/aar/main.list") main AARs, $( [ -f "$T/aar/test.list" ] && wc -l < "$T/aar/test.list" || echo 0) test AARs, ${#SARGS[@]} res args, $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
