#!/usr/bin/env bash
# Compiles src/main/res plus every AAR's res with aapt into $1/resources.apk and R.java files.
set -euo pipefail
t=$1; aar=$t/aar; gen=$t/generated-sources/r
rm -rf "$aar" "$gen"; mkdir -p "$aar" "$gen"
S=(-S src/main/res); pkgs=com.ads.control
for f in "$t"/aars/*.aar; do
  d=$aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  [ -d "$d/res" ] || continue
  # aapt v1 rejects the <id name=".."/> shorthand
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[ ]*/>|<item type="id" name="\1"/>|g' {} +
  S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${S[@]}" \
  --extra-packages "$pkgs" -J "$gen" -F "$t/resources.apk"
