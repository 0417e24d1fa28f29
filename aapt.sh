#!/bin/bash
# Explodes the copied AARs, unpacks their classes before compile, and has Debian's aapt make R
# (app and libraries) and the resource package that Robolectric reads.
set -e
base=$1; out=$2; framework=$3
cd "$out"
res=(-S "$base/src/main/res"); pkgs=()
for aar in $(find aars -name '*.aar' | sort); do
  dir=exploded/$(echo "${aar#aars/}" | tr '/' '_')
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d classes -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" -A "$base/src/main/assets" -I "$framework" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=cysalio.agentapp
PROPS
