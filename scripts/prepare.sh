#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied
# to target/aars, lays out the sources that are in the build (src/main/java less the files named in
# build-excludes.txt), makes R and the resource package with aapt, and writes Robolectric's config.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] ||
  { echo "prepare.sh: needs aapt and $framework (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
mkdir -p "$t/classes" "$t/aar"

# 1. AARs: classes into target/classes, res folders and package names for aapt.
res_args=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (core-ktx's View.drawToBitmap, lifecycleScope ...) through its module file.
      [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true; }
    done
    # aapt 10 refuses a platform attribute given a format inside a library's declare-styleable.
    [ -f "$dir/res/values/values.xml" ] &&
      sed -i -E 's/(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr) format="[^"]*"( [^>]*name="android:)/\1\2/g' "$dir/res/values/values.xml"
    touch "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done

# 2. The sources in the build: every file of src/main/java but those build-excludes.txt names.
src=$t/sources
rm -rf "$src"; mkdir -p "$src"
excludes=$(grep -v '^\s*#' "$top/build-excludes.txt" | sed 's/\s*#.*//' | grep -v '^\s*$' || true)
(cd "$top/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') |
  while read -r f; do
    grep -qxF "$f" <<<"$excludes" && continue
    mkdir -p "$src/$(dirname "$f")"; ln -s "$top/src/main/java/$f" "$src/$f"
  done

# 3. R for the app and every library, and the resource package Robolectric loads.
rdir=$t/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$t/resources.ap_"

# 4. Robolectric reads the manifest and resource package from here.
cfg=$t/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.poster.maker.flyer.designer
PROPS
