#!/usr/bin/env bash
# Makes R and target/resources.ap_ from src/main/res and the unpacked AARs' res/ (Debian's aapt2).
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
for file in target/aar-files/*.aar; do
  dir=target/aar/$(basename "$file" .aar)
  [ -d "$dir" ] || { mkdir -p "$dir" && (cd "$dir" && jar xf "$OLDPWD/$file"); }
done
out=target/aapt; rm -rf "$out" target/generated-sources/r; mkdir -p "$out" target/generated-sources/r
libs=(); packages=()
for aar in target/aar/*/; do
  name=$(basename "$aar")
  [ -f "$aar/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$out/$name.zip"
    libs+=(-R "$out/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$out/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o target/resources.ap_ -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java target/generated-sources/r --auto-add-overlay --extra-packages "$extra" \
  -A src/main/assets "${libs[@]}" -R "$out/app.zip"
