#!/usr/bin/env bash
# Unzips each AAR that android-libs depends on: its classes (and libs/*.jar) into the module's classes,
# its manifest, res/ and R.txt into target/aars/<artifact> for aapt (build/link-resources.sh).
set -euo pipefail
target=$1
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
    dir="$target/aars/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
    done
done
# aapt 1 refuses a format on an android: attr inside a declare-styleable (constraintlayout 2.x).
sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' "$target"/aars/*/res/values/values.xml
