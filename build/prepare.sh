#!/usr/bin/env bash
# Stages the Android build for Maven: the sources of src/main/java less build/excluded.txt, each AAR's
# classes and resources, R for the app and every package the code imports R from, and the test config
# that tells Robolectric where the manifest and the compiled resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/src $t/aar-res $t/generated-sources/r
mkdir -p $t/src $t/classes $t/aar-res $t/generated-sources/r $t/test-config/com/android/tools
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | { grep -vxF -f ../../../build/excluded.txt || true; } | xargs -r cp --parents -t ../../../$t/src)

extra=com.didi.map.lib:com.didi.sdk.business.core.dispatch:com.didi.sdk.business.core.home
extra=$extra:com.didi.sdk.business.core.hotmap:com.didi.sdk.business.core.modesettings
extra=$extra:com.didi.sdk.business.core.orderselector:com.didi.sdk.business.core.sfc
extra=$extra:com.didi.sdk.business.core.statedetection:com.didi.sdk.business.upgrade.api
extra=$extra:com.didi.sdk.business.view:com.didi.sdk.foundation.map:com.didi.sdk.tools.widgets
extra=$extra:com.kf.universal.pay.onecar:com.sdk.address:com.didi.sdk.business.core.ralbera
res=(-S src/main/res)
for aar in $t/aar/*.aar; do
  d=$t/aar-res/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/MANIFEST.MF'
  extra=$extra:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ]; then
    # aapt 1 knows ids only in the <item type="id"/> form
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.peltelin.driver
PROPS
