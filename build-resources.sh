#!/usr/bin/env bash
# Run by the pom (generate-sources): unpacks the AARs that Maven copied into $1/aars, puts their
# classes on the class path, compiles the app's and their resources with Debian's aapt into
# $1/resources.ap_ with each library's R class, and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")"
t=$1
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
  done
  [ -d "$d/res" ] || continue
  # aapt v1 rejects <id name="x"/> and a format on a styleable's android: attr.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
for a in "$t"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  unzip -p "$a" classes.jar > "$t/test-aar.jar"
  unzip -qo "$t/test-aar.jar" -d "$t/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The committed R.java stays the app's R class.
rm "$t/generated-sources/r/com/jallatix/emoji/turbo/tribuzz/sounds/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jallatix.emoji.turbo.tribuzz.sounds
PROPS
