#!/usr/bin/env bash
# Resource step of the Maven build (no Android Gradle plugin here):
#  1. unpacks each .aar: classes.jar into target/classes, res/ into target/aar-res (made aapt v1 ready),
#  2. compiles src/main/res, the manifest and the aars' resources with Debian's aapt into R (for the app
#     and each library package) and a resource APK,
#  3. writes Robolectric's test_config.properties pointing at that APK.
set -euo pipefail
build=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
    echo "aapt-resources: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
}
aars=$build/aars
res=$build/aar-res
mkdir -p "$build/classes" "$res"
packages=()
resdirs=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    out=$res/$name
    if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
        rm -rf "$out" && mkdir -p "$out"
        unzip -q -o "$aar" -d "$out" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
        [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$build/classes"
        if [ -d "$out/res" ]; then
            # three constructs of aapt2 that aapt v1 does not read
            find "$out/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            find "$out/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
            find "$out/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
        fi
        touch "$out/.done"
    fi
    if [ -d "$out/res" ]; then
        resdirs+=(-S "$out/res")
    fi
    if [ -f "$out/AndroidManifest.xml" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
    fi
done
gen=$build/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
    -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${resdirs[@]}" \
    --extra-packages "$extra" -I "$framework" -J "$gen" -F "$build/resources.ap_"
config=$build/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$build/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.melnolix.melnolix_educate
EOF
