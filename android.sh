#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes in target/classes, and compiles the app's resources with the
# AARs' into R (target/generated-sources/r) and target/resources.ap_ with aapt.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD/target
mkdir -p "$top/classes" "$top/generated-sources/r"
overlays=() packages=()
for aar in "$top"/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -f "$dir/classes.jar" ]; then (cd "$top/classes" && jar xf "$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then overlays+=(-S "$dir/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$top/generated-sources/r" -F "$top/resources.ap_"
