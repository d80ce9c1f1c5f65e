#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin wrote the AAR
# paths (declaration order) to target/aars.txt and target/test-aars.txt.
#  1. classes.jar + libs/*.jar of each AAR -> target/classes (test-only AARs -> test-classes):
#     Maven puts no AAR on a class path; target/classes is on the compile and test class paths.
#  2. aapt2 (Debian package "aapt" ships aapt and aapt2) compiles every AAR's res and
#     src/main/res, links them against the API-29 framework-res.apk -> target/resources.ap_
#     and R.java for locale.android and every library package that has resources.
# Usage: android-prebuild.sh <basedir> <target dir> <framework-res.apk>
set -euo pipefail
BASE=$1
T=$2
FW=$3
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
GEN="$T/generated-sources/r"
RES="$T/res-compiled"
mkdir -p "$T/aar" "$RES" "$T/classes/.aars" "$T/test-classes/.aars"

unpack_classes() { # <dir with classes.jar and libs/> <classes dir> <stamp>
  [ -f "$3" ] && return 0
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -d "$2"; fi
  done
  touch "$3"
}

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }

for f in $(read_list "$T/test-aars.txt"); do
  n=$(basename "$f" .aar)
  d="$T/aar/test-$n"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qqo "$f" -d "$d"; }
  unpack_classes "$d" "$T/test-classes" "$T/test-classes/.aars/$n"
done

overlays=()
pkgs=(androidx.databinding.library) # R.id.dataBinding: tag key of the data binding runtime
for f in $(read_list "$T/aars.txt"); do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" "$RES/$n.zip" "$T/classes/.aars/$n" && mkdir -p "$d"
    unzip -qqo "$f" -d "$d"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$RES/$n.zip"
    fi
  fi
  unpack_classes "$d" "$T/classes" "$T/classes/.aars/$n"
  # aars.txt lists dependents first; for aapt2 a later -R overlay wins, so prepend
  if [ -f "$RES/$n.zip" ]; then overlays=(-R "$RES/$n.zip" "${overlays[@]}"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

rm -f "$RES/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$RES/app.zip"
rm -rf "$GEN.new" && mkdir -p "$GEN.new"
aapt2 link -o "$T/resources.ap_" -I "$FW" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --java "$GEN.new" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -A "$BASE/src/main/assets" \
  --auto-add-overlay "${overlays[@]}" -R "$RES/app.zip"
# keep unchanged R.java files untouched so that javac's stale check can skip recompiling
if diff -rq "$GEN.new" "$GEN" >/dev/null 2>&1; then rm -rf "$GEN.new"; else rm -rf "$GEN" && mv "$GEN.new" "$GEN"; fi
echo "aapt2: $(( ${#overlays[@]} / 2 )) library res sets, $(find "$GEN" -name R.java | wc -l) R.java files"
