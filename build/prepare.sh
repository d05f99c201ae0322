#!/usr/bin/env bash
# Android part of the build, run by Maven (generate-sources) from the project root with java.home as $1:
# unpacks the AARs' classes, makes R and the resources .ap_ with aapt, compiles the native stand-ins
# in stubs/native, and tells Robolectric where the compiled resources are.
set -euo pipefail
java_home=$1
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/aar $t/generated-sources/r $t/native

res=(-S src/main/res)
extra=()
unpack() { # aar, classes folder
    local d=$t/aar/$(basename "$1" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
    return 0
}
for aar in $t/aars/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/test-aars/*.aar; do
    [ -f "$t/aars/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.galrolin.motordetariffapp
PROPS

cc() { gcc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" -o "$t/native/$2" "stubs/native/$1"; }
[ -f stubs/native/jvpmsnio.c ] && cc jvpmsnio.c libjvpmsnio.so
[ -f stubs/native/pdfrt.c ] && cc pdfrt.c libdocsrt32.so && cc pdfrt.c libifosrt32.so
exit 0
