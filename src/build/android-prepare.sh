#!/usr/bin/env bash
# Android build steps Maven has no plugin for; run by exec-maven-plugin in generate-sources.
#   android-prepare.sh <basedir> <build-dir> [excluded files, relative to src/main/java, white-space separated]
# Inputs written earlier in the same phase by maven-dependency-plugin:
#   <build-dir>/aar-main.txt  build-classpath of the compile+runtime AARs (Maven resolution order)
#   <build-dir>/aar-test.txt  build-classpath of the test-only AARs (androidx.test:monitor, ...)
#   <build-dir>/kae/kotlin-android-extensions-*.jar  (copied, still relocated for the embeddable compiler)
# Outputs:
#   <build-dir>/aars/<name>/          each AAR unpacked (res/, AndroidManifest.xml, classes.jar, ...)
#   <build-dir>/classes/              every main AAR's classes.jar + libs/*.jar exploded (=> on compile and test class paths)
#   <build-dir>/test-classes/         every test AAR's classes exploded (=> on the test class path only)
#   <build-dir>/generated-sources/r/  R.java for the app package and every library package with resources
#   <build-dir>/resources.ap_         compiled resources + binary manifest (Robolectric's android_resource_apk)
#   <build-dir>/kae/android-extensions-unshaded.jar
#   <build-dir>/app-src/              links to the app's sources less the excluded ones, and to stubs/<library>/ sources
set -euo pipefail
BASE=$1
OUT=$2
EXCLUDED=" $(echo ${3:-}) "
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() {  # extract <zip> <dest-dir>
  local zip=$1 dest=$2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -qo "$zip" -d "$dest"
  else
    (cd "$dest" && jar xf "$zip")
  fi
}

# 0. The sources kotlinc and javac compile: src/main/java less the exclusion list, plus the stubs of libraries.
rm -rf "$OUT/app-src"
link_tree() {  # link_tree <root> <check-exclusions>
  local root=$1 check=$2 f
  while IFS= read -r f; do
    f=${f#./}
    if [ "$check" = 1 ] && [[ "$EXCLUDED" == *" $f "* ]]; then continue; fi
    mkdir -p "$OUT/app-src/$(dirname "$f")"
    ln -sf "$root/$f" "$OUT/app-src/$f"
  done < <(cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \))
}
link_tree "$BASE/src/main/java" 1
for d in "$BASE"/stubs/*/; do
  if [ -d "$d" ] && [ "$(basename "$d")" != server ]; then link_tree "${d%/}" 0; fi
done

# 1. Unpack AARs; explode their classes into the class output dirs.
rm -rf "$OUT/aars"
RES_DIRS=()
ASSET_DIRS=()
if [ -d "$BASE/src/main/assets" ]; then ASSET_DIRS+=(-A "$BASE/src/main/assets"); fi
PACKAGES=()
unpack_list() {  # unpack_list <classpath-file> <classes-dest>
  local list=$1 dest=$2
  [ -s "$list" ] || return 0
  local aar
  while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local name dir
    name=$(basename "$aar" .aar)
    dir=$OUT/aars/$name
    extract "$aar" "$dir"
    if [ -f "$dir/classes.jar" ] && [[ "$name" == refresh-* ]]; then
      # SmartRefreshLayout 2.0.5 is built on the support library: point it at androidx, as jetifier would.
      "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/src/build/Unshade.java" "$dir/classes.jar" "$dir/classes-androidx.jar" \
        android/support/annotation/=androidx/annotation/ \
        android/support/v4/view/animation/=androidx/interpolator/view/animation/ \
        android/support/v4/view/ViewPager=androidx/viewpager/widget/ViewPager \
        android/support/v4/view/=androidx/core/view/ \
        android/support/v4/content/=androidx/core/content/ \
        android/support/v4/widget/=androidx/core/widget/ \
        android/support/v4/app/=androidx/fragment/app/ \
        android/support/v7/widget/=androidx/recyclerview/widget/ >/dev/null
      mv "$dir/classes-androidx.jar" "$dir/classes.jar"
    fi
    if [ -f "$dir/classes.jar" ]; then extract "$dir/classes.jar" "$dest"; fi
    for j in "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then extract "$j" "$dest"; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      RES_DIRS+=(-S "$dir/res")
      PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    if [ -d "$dir/assets" ]; then ASSET_DIRS+=(-A "$dir/assets"); fi
  done < <(tr ':' '\n' < "$list")
}
unpack_list "$OUT/aar-main.txt" "$OUT/classes"
unpack_list "$OUT/aar-test.txt" "$OUT/test-classes"
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# 2. Compile resources: app res first (wins), then library res in Maven's resolution order.
#    Assets go into the same apk: Robolectric 4.18 reads assets only from android_resource_apk.
rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
EXTRA=$(printf '%s\n' ${APP_R_PACKAGES:-} ${PACKAGES[@]+"${PACKAGES[@]}"} | awk 'NF && !seen[$0]++' | paste -sd:)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" ${RES_DIRS[@]+"${RES_DIRS[@]}"} \
  ${ASSET_DIRS[@]+"${ASSET_DIRS[@]}"} \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
echo "android-prepare: $(( ${#RES_DIRS[@]} / 2 )) library res dirs, R for: ${EXTRA:-<app only>}"

# 3. Kotlin Android Extensions plugin, relocated back to plain com.intellij for kotlin-maven-plugin.
for k in "$OUT"/kae/kotlin-android-extensions-*.jar; do
  if [ -f "$k" ]; then "${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/src/build/Unshade.java" "$k" "$OUT/kae/android-extensions-unshaded.jar"; fi
done
