#!/usr/bin/env bash
# Links src/main/res with the libraries' res (unzipped by build/unpack-aars.sh) using Debian's aapt:
# writes R.java for the app and each library package, the resources apk, and the
# test_config.properties through which Robolectric finds them. Usage: link-resources.sh <app target dir>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$root/android-libs/target/aars
out=$1
gen=$out/generated-sources/r
rm -rf "$gen" "$out/generated-sources/r-app"
mkdir -p "$gen" "$out/generated-sources/r-app/com/garratia/abuqir" "$out/test-classes/com/android/tools"
res=() packages=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] || continue
    res+=(-S "$dir/res")
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # androidx.cardview's R is committed in src/main/java; res/values/public.xml keeps its ids.
    [ "$package" = androidx.cardview ] || packages+=("$package")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.ap_"
# Kotlin reads the app's R only; javac compiles the libraries' R.
mv "$gen/com/garratia/abuqir/R.java" "$out/generated-sources/r-app/com/garratia/abuqir/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.garratia.abuqir
PROPERTIES
