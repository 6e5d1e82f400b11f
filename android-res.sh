#!/bin/sh
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies copied the AARs to target/aar/{main,test}.
# usage: android-res.sh AAPT FRAMEWORK_RES_APK BASEDIR BUILD_DIR
#  - copies classes.jar (+ libs/*.jar) of every unpacked AAR into target/classes (main) or target/test-classes (test)
#  - runs aapt v1 once over app res + all AAR res: R.java for the app and every library package, and a resource apk
set -eu
AAPT=$1; FW=$2; BASE=$3; T=$4
GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$T/test-classes"

extract() { # $1 aar dir, $2 dest
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

# unzip each copied AAR into its own directory
for scope in main test; do
  for a in "$T"/aar/$scope/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  done
done

# aapt v1 cannot read some aapt2-only syntax found in AAR values: rewrite it
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> (re-declared framework attr) -> <attr name="android:alpha"/>
#  <attr name="android:lStar"/> (API 31, unknown to the API 29 framework-res; core >= 1.7.0)
#      -> local never-set attr "android_lStar", so R.styleable.ColorStateListItem_android_lStar still exists
for f in "$T"/aar/main/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
         -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
         -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$f"
done

RES_ARGS=""; PKGS=""
for d in "$T"/aar/main/*; do
  [ -d "$d" ] || continue
  extract "$d" "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS="$RES_ARGS -S $d/res"; fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS="$PKGS${PKGS:+:}$pkg"
done
for d in "$T"/aar/test/*; do
  [ -d "$d" ] && extract "$d" "$T/test-classes"
done

ASSETS=""
[ -d "$BASE/src/main/assets" ] && ASSETS="-A $BASE/src/main/assets"

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" $RES_ARGS $ASSETS \
  --extra-packages "$PKGS" \
  -J "$GEN" \
  -F "$T/resources.ap_"
