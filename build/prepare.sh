#!/usr/bin/env bash
# Build step run by Maven (generate-sources):
#  1. copies the first commit's sources less build/not-built.txt into target/main-java, and
#     prints how many first-commit classes are built and how many the list leaves out;
#  2. unpacks each AAR: classes.jar into target/classes, res/ for aapt;
#  3. runs Debian's aapt: R.java (app and each AAR's package) and the resource apk, and writes
#     com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/main-java && mkdir -p $T/main-java $T/classes $T/aar-res $T/generated-sources/r $T/test-config/com/android/tools
LIST=build/not-built.txt
( cd src/main/java && find . -name '*.java' | sed 's|^\./||' | sort ) > $T/all-sources.txt
grep -v '^\s*#' $LIST | sed '/^\s*$/d' | sort -u > $T/not-built.sorted || true
comm -23 $T/all-sources.txt $T/not-built.sorted | grep -vE '\.[0-9]+\.java$' > $T/built-sources.txt
tar -C src/main/java -cf - -T $T/built-sources.txt | tar -C $T/main-java -xf -
# first-commit files: those of the root commit still at their path (pieces aside)
ROOT=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -1)
if [ -n "$ROOT" ]; then
  git ls-tree -r --name-only "$ROOT" -- src/main/java | sed 's|^src/main/java/||' | grep -vE '\.[0-9]+\.java$' | sort > $T/first-commit.txt
  echo "[shape] first-commit classes compiled: $(comm -12 $T/built-sources.txt $T/first-commit.txt | wc -l) of $(wc -l < $T/first-commit.txt); left out by $LIST: $(comm -12 $T/first-commit.txt $T/not-built.sorted | wc -l)"
fi

RES_ARGS=() PKGS=()
for aar in $T/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$T/aar-res/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay ${EXTRA:+--extra-packages "$EXTRA"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
B=$(pwd)/$T
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$B/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.quavedor.shape
PROPS
