#!/bin/bash
# Links the app's resources with those of the AARs (unpacked by android-libs) using Debian's aapt:
# R.java for the app and each library package, and the resource table Robolectric loads.
set -e
cd "$(dirname "$0")"
T=${1:-target}; L=../android-libs/target/aar-x; mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
S=(); P=()
for d in $L/*; do
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] || continue
  S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -A ../src/main/assets -S ../src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$(realpath $T)/resources.ap_" "$PWD/../src/main/AndroidManifest.xml" \
  > $T/test-classes/com/android/tools/test_config.properties
