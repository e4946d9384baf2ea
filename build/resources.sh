#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes.jar into
# target/classes, res/ kept for aapt), packages src/main/res with the AARs' res/ through aapt into
# target/resources.ap_ (with src/main/assets), checks that its ids agree with the given R, keeps aapt's R classes for the AARs' packages only (the project's own R
# classes are the given sources) and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1 framework=$2 app_package=$3
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars gen=$target/generated-sources/aapt
mkdir -p "$target/classes" "$target/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar")
  fi
  [ -f "$dir/classes.jar" ] && (cd "$target/classes" && unzip -qo "$dir/classes.jar")
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  --output-text-symbols "$target" --extra-packages "$extra"
# Every shipped resource must have the id that the given R classes give it.
python3 "$base/build/public_ids.py" --check "$target/R.txt"
# The project's own packages keep their given R classes.
for own in $(cd "$base/src/main/java" && find . -name R.java -printf '%h\n'); do
  rm -rf "$gen/$own/R.java"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
