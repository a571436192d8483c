#!/usr/bin/env bash
# Run by maven-antrun-plugin: unpacks the AARs into target/classes, links resources into target/app.apk and R.
set -euo pipefail
mkdir -p target/classes target/r target/aar
resource_flags=()
packages=()
for aar in $(cut -s -d= -f2- target/aars.properties); do
    unpacked=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$unpacked"
    unzip -qo "$unpacked/classes.jar" -d target/classes
    packages+=("$(grep -o 'package="[^"]*"' "$unpacked/AndroidManifest.xml" | cut -d'"' -f2)")
    if [ -d "$unpacked/res" ]; then  # aapt v1 knows no <id name=…/>
        find "$unpacked/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        resource_flags+=(-S "$unpacked/res")
    fi
done
aapt package -f --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${resource_flags[@]}" \
    -F target/app.apk -J target/r
# This aapt writes all R.java to one file: each AAR's package gets a copy
for package in "${packages[@]}"; do
    mkdir -p "target/r/$package"
    sed "s/^package .*;/package $package;/" target/r/R.java > "target/r/$package/R.java"
done
javac -d target/classes $(find target/r -name R.java)
