#!/bin/bash
# Maven runs this in generate-sources, after maven-dependency-plugin copied every resolved .aar to target/aar/.
set -euo pipefail; shopt -s nullglob
T=${1:-target}; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(); P=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"; mkdir -p "$d/res"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $T/classes; done   # -> compile + test classpath
  # aapt v1 rejects aapt2-era values: <id name=..>, format= on android: attrs, android:lStar (API 31)
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/;
    s/<attr format="[^"]*" name="android:/<attr name="android:/; /name="android:lStar"/d' {} +
  if [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi                                  # AAR res -> overlay
  if [ -s "$d/R.txt" ]; then P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)" \
  -J $T/generated-sources/r -F $T/app.ap_
# Drop javadoc (85% of the R.java bytes). core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar on SDK >= 31:
# alias it to the app:lStar index, as the android:lStar attr was removed above.
find $T/generated-sources/r -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s/\n\s*\n/\n/g;
  s/(int ColorStateListItem_lStar = (\d+);)/$1 public static final int ColorStateListItem_android_lStar = $2;/' {} +
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T)/app.ap_
android_custom_package=com.whzmjy.mailbox
P
