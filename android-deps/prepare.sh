#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied to target/aars, for a build without the
# Android Gradle plugin.
#   prepare.sh resources PACKAGE  rewrites each library's res/ for Debian's aapt, then has aapt build
#                                 the resource package and the R classes of the app and of every library
#   prepare.sh classes PACKAGE    unpacks each classes.jar into target/classes (androidx.test's monitor
#                                 into target/test-libs) and writes Robolectric's test_config.properties
set -euo pipefail
mode=$1 package=$2
here=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$here")
target=$here/target
framework=/usr/share/android-framework-res/framework-res.apk

if [ "$mode" = resources ]; then
  rm -rf "$target/lib-res" "$target/generated-sources/r"
  mkdir -p "$target/lib-res" "$target/generated-sources/r"
  args=() packages=()
  for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    out=$target/lib-res/$name
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$out" 2>/dev/null || true
    if [ ! -d "$out/res" ] || [ -z "$(ls -A "$out/res")" ]; then continue; fi
    # The three rewrites that aapt 10 needs to read newer library resources.
    find "$out/res" -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$out/res")
    packages+=("$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --custom-package "$package" --extra-packages "$extra"
elif [ "$mode" = classes ]; then
  rm -rf "$target/test-libs" "$target/jar-x"
  mkdir -p "$target/classes/com/android/tools" "$target/test-libs"
  for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$target/classes
    case $name in monitor-*) dest=$target/test-libs ;; esac
    x=$target/jar-x/$name
    mkdir -p "$x"
    unzip -q -o "$aar" '*.jar' -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$jar" ]; then
        unzip -q -o "$jar" -d "$dest"
      fi
    done
  done
  cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
else
  echo "usage: prepare.sh resources|classes PACKAGE" >&2
  exit 2
fi
