#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that Maven resolved (their classes onto the
# class path) and runs Debian's aapt over the app's res/ and theirs, which makes R.java for the app
# and each library package and the resources APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
t=${1:-target}
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
main=$(tr ':' '\n' < $t/aars.txt)
tests=$(tr ':' '\n' < $t/test-aars.txt | grep -vxF "$main" || true)

unpack() { # aar-file classes-dir
    local d=$t/aar/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)
    if [ ! -d "$d" ]; then
        unzip -qo "$1" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$2"
        done
    fi
    echo "$d"
}

res=() packages=()
for a in $main; do
    d=$(unpack "$a" $t/classes)
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
for a in $tests; do unpack "$a" $t/test-classes > /dev/null; done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.apk
