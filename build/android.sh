#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
# Puts each AAR's classes on the class path, makes R with Debian's aapt from the app's and the
# AARs' resources, builds the resource apk and tells Robolectric where it lies.
set -eu
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
res="-S src/main/res"
packages=com.baijiayun.live.ui:com.hyphenate.easecallkit
unpack() { # $1: folder of copied .aar files, $2: class output folder
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$t/aar/x/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
        done
        # utilcodex's resources are for its appcompat-based screens, which the app does not use
        case $aar in *utilcodex*) continue ;; esac
        if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            # this aapt reads ids only as <item type="id">, and its framework (API 29) has no lStar
            find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
            res="$res -S $dir/res"
            packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
        fi
    done
}
unpack $t/aar/main $t/classes
unpack $t/aar/test $t/test-classes
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I $framework -J $t/generated-sources/r --extra-packages "$packages" -F $t/resources.ap_
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=cn.galvovia.mobile
PROPS
