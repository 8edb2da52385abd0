#!/bin/bash
# Unzips the classes of each AAR and makes R (and resources.ap_) with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*.aar aar-test/*.aar; do
  [ -e "$aar" ] || continue
  dir=exploded/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case "$aar" in aar-test/*) out=test-classes ;; *) out=classes ;; esac
  mkdir -p "$out" && unzip -qo "$dir/classes.jar" -d "$out"
  if [ "$out" = classes ] && [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
