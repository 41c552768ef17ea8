#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#  $1 = target dir, $2 = app package, $3 = framework-res.apk
# - extracts classes.jar / libs/*.jar of every unpacked AAR into target/classes (test AARs -> target/test-classes)
# - runs aapt v1 over app res + every AAR res: R.java for the app and all AAR packages, resource apk
# - writes com/android/tools/test_config.properties for Robolectric binary-resources mode
set -euo pipefail
T=$(cd "$1" && pwd); PKG=$2; FW=$3
BASE=$(dirname "$T")
R="$T/generated-sources/r"; OUT="$T/aapt"
rm -rf "$R"; mkdir -p "$R" "$OUT" "$T/classes" "$T/test-classes"

extract() { # $1 = aar dir, $2 = dest
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null
  done
  return 0
}

unpack() { # $1 = dir with *.aar files -> $1/exploded/<name>/
  local f n
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    if [ ! -d "$1/exploded/$n" ] || [ "$f" -nt "$1/exploded/$n" ]; then
      rm -rf "$1/exploded/$n"; mkdir -p "$1/exploded/$n"
      unzip -qqo "$f" -d "$1/exploded/$n" -x 'jni/*' 'lint.jar' 2>/dev/null || true
    fi
  done
}
unpack "$T/aars/main"; unpack "$T/aars/test"

# class extraction and res rewriting only when the AAR set changed (stamp newer than every .aar)
# (the stamp holds the list of .aar files, so an added one with an old mtime is seen too)
STAMP="$T/aars/.stamp"; FRESH=1; AARS=$(cd "$T/aars" && ls -- */*.aar)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$AARS" ] && [ -z "$(find "$T/aars" -name '*.aar' -newer "$STAMP")" ] && [ -d "$T/classes/androidx" ]; then FRESH=0; fi
RES_ARGS=(); PKGS=(); ASSET_ARGS=()
for d in "$T"/aars/main/exploded/*/; do
  d=${d%/}
  [ $FRESH = 1 ] && extract "$d" "$T/classes"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
done
if [ $FRESH = 1 ]; then for d in "$T"/aars/test/exploded/*/; do [ -d "$d" ] && extract "${d%/}" "$T/test-classes"; done; fi

# aapt v1 compatibility rewrite of library resources (macros, <id>, unknown android: attrs ...)
FW_ATTRS="$OUT/framework-attrs.txt"; mkdir -p "$T/res-compat"
aapt dump resources "$FW" | grep -o 'spec resource 0x[0-9a-f]* android:attr/[A-Za-z0-9_]*' | sed 's#.*android:attr/##' | sort -u > "$FW_ATTRS"
LIB_RES=(); for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do LIB_RES+=("${RES_ARGS[$i]}"); done
if [ $FRESH = 1 ] || [ ! -f "$T/res-compat/dirs.txt" ]; then
  python3 "$BASE/tools/res_compat.py" "$FW_ATTRS" "$T/res-compat" "${LIB_RES[@]}" > "$T/res-compat/dirs.txt.tmp"
  mv "$T/res-compat/dirs.txt.tmp" "$T/res-compat/dirs.txt"
fi
mapfile -t COMPAT < "$T/res-compat/dirs.txt"
RES_ARGS=(); for r in "${COMPAT[@]}"; do RES_ARGS+=(-S "$r"); done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets" "${ASSET_ARGS[@]}")

AAPT=(aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 24 --target-sdk-version 34 \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -J "$R" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_")
rm -f "$OUT/resources.ap_"
printf '%q ' "${AAPT[@]}" > "$OUT/aapt-command.txt"
"${AAPT[@]}" 2>&1 | grep -v "has no default translation" || true
[ -f "$OUT/resources.ap_" ] || { echo "aapt failed (command in $OUT/aapt-command.txt)" >&2; exit 1; }

# Library R classes: aapt wrote a full copy of R.java (~50k lines, ~3MB) per --extra-packages
# package. Replace each by a stub whose inner classes *extend* com.app.R's inner classes:
# JVM field resolution walks superclasses, so library bytecode doing
# getstatic androidx/core/R$styleable.FontFamily resolves to com.app.R$styleable.FontFamily.
APP_R="$R/${PKG//.//}/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$APP_R"
KINDS=$(grep -o 'public static class [a-z]* {' "$APP_R" | awk '{print $4}')
for p in "${PKGS[@]}"; do
  f="$R/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for k in $KINDS; do echo "  public static final class $k extends $PKG.R.$k {}"; done; echo "}"; } > "$f"
done
echo "$AARS" > "$STAMP"

CFG="$T/test-classes/com/android/tools"; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
if [ -n "${AAPT_VERBOSE:-}" ]; then echo "aapt: $(find "$R" -name R.java | wc -l) R.java files, apk $(du -h "$OUT/resources.ap_" | cut -f1)"; fi
