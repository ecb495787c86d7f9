#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each AAR that copy-dependencies left in target/aar, puts the
# classes of its classes.jar in target/classes (on the compile and test class path), and links its
# res/ with the app's by aapt into the R sources and the resource package Robolectric loads.
set -eu
cd "$(dirname "$0")/target"
res=() paketler=()
for aar in aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "../$(basename "$aar")")
  [ -f "$d/classes.jar" ] && mkdir -p classes && (cd classes && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  paketler+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${paketler[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J generated-sources/r -F resources.ap_
