#!/usr/bin/env bash
# Android build steps for a plain Maven build; run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the resolved AARs to target/aars/{main,test}.
#  1. unzips every AAR; puts its classes.jar (+ libs/*.jar) classes into target/classes (main
#     AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor), which javac and
#     surefire already have on their class paths
#  2. rewrites the few aapt2-only constructs in the AARs' resources that aapt (v1) rejects
#  3. builds a stub "android" package with the public framework resources newer than API 29
#  4. aapt: src/main/res + every AAR's res -> R.java for the app (+ its extra packages), R.txt,
#     and the resource APK (target/android/resources.ap_) that Robolectric loads
#  5. library R classes from each AAR's R.txt, with the app's ids
#  6. target/test-classes/com/android/tools/test_config.properties for Robolectric
# Args: <basedir> <build dir> <android-all jar> <app extra R packages, a:b:c> <library R packages to skip, a:b:c>
# Env: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk)
set -euo pipefail
BASE=${1:?basedir}; T=${2:?build dir}; ANDROID_ALL=${3:?android-all jar}; APP_EXTRA=${4:-}; SKIP=${5:-}
X=$T/aars/x; GEN=$T/generated-sources/r; AND=$T/android
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    bash "$(dirname "$0")/install-android-tools.sh"
  fi
  command -v "$AAPT" >/dev/null || { echo "aapt not found: run tools/install-android-tools.sh as root" >&2; exit 1; }
  [ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: run tools/install-android-tools.sh as root" >&2; exit 1; }
fi
# unzip is ~10x faster than one `jar xf` JVM per archive (94 archives here)
if command -v unzip >/dev/null; then unz() { unzip -qo "$1" -d "$2" "${@:3}" 2>/dev/null || [ $? -eq 11 ]; }
else unz() { (cd "$2" && jar xf "$1") && rm -rf "$2/META-INF/MANIFEST.MF"; }; fi
rm -rf "$X" "$GEN" "$AND"; mkdir -p "$X" "$GEN" "$AND" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(); libs=()
for scope in main test; do
  [ -d "$T/aars/$scope" ] || continue
  case $scope in main) out=$T/classes;; test) out=$T/test-classes;; esac
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$X/$n; mkdir -p "$d"
    unz "$aar" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" "$out" -x META-INF/MANIFEST.MF
    done
    # aapt2-only syntax that Debian's aapt (v1) rejects, in the AARs' compiled values files
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # aapt2 accepts @id/x before the @+id/x that declares it (same or later file); aapt doesn't
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    # a library needs an R class only if its R.txt lists symbols
    if [ -s "$d/R.txt" ]; then
      case ":$SKIP:" in *":$pkg:"*) ;; *) libs+=("$pkg=$d/R.txt");; esac
    fi
  done
done
# aapt2 <macro> resources (material 1.9+): aapt has no such type. Every macro is inlined where
# it is used (@macro/NAME -> its text) and the <macro> elements are dropped.
export MACROS=$X/macros.tsv
{ grep -rlZ --include='*.xml' '<macro ' "$X" || true; } | xargs -0r perl -0777 -ne \
  'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' > "$MACROS"
if [ -s "$MACROS" ]; then
  { grep -rlZ --include='*.xml' -e '@macro/' -e '<macro ' "$X" || true; } | xargs -0r perl -pi -e '
    BEGIN { open(F, "<", $ENV{MACROS}) or die; while (<F>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
    1 while s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : die "unknown macro $1\n"/ge;
    s/\s*<macro name="[^"]*">[^<]*<\/macro>//g'
fi

# Debian's framework-res.apk is API 29; AARs reference newer public framework resources
# (core 1.9's ColorStateListItem uses android:lStar, API 31). Build a tiny "android" (0x01)
# side package holding every public attr/color/... that android-all (SDK 35) has and
# framework-res lacks, with the SDK-35 ids, and give it to aapt as a second -I.
STUB=$AND/fw-stub; mkdir -p "$STUB/res/values" "$STUB/rcls"
(cd "$STUB/rcls" && jar xf "$ANDROID_ALL" 'android/R$attr.class' 'android/R$color.class' \
   'android/R$bool.class' 'android/R$dimen.class' 'android/R$drawable.class' 'android/R$id.class' \
   'android/R$string.class' 'android/R$integer.class' 'android/R$style.class')
"$AAPT" dump resources "$FRAMEWORK" | sed -n -E 's/^ +spec resource 0x[0-9a-f]+ android:([a-z]+)\/([^:]+):.*/\1 \2/p' \
  | sed -E '/^style /s/\./_/g' > "$STUB/have.txt"
javap -constants "$STUB"/rcls/android/R\$*.class | awk '
  /^public final class android.R\$/ { t=$4; sub(/^android.R\$/,"",t); sub(/ .*/,"",t) }
  /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { v=$7; sub(/;/,"",v); print t, $5, v }' \
  | awk 'NR==FNR { have[$1" "$2]=1; next } !(($1" "$2) in have)' "$STUB/have.txt" - > "$STUB/missing.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  while read -r t n v; do
    [ "$t" = style ] && n=${n//_/.}
    case $t in
      attr) echo "  <attr name=\"$n\"/>";;
      color|drawable) echo "  <$t name=\"$n\">#00000000</$t>";;
      bool) echo "  <bool name=\"$n\">false</bool>";;
      dimen) echo "  <dimen name=\"$n\">0dp</dimen>";;
      integer) echo "  <integer name=\"$n\">0</integer>";;
      string) echo "  <string name=\"$n\">-</string>";;
      style) echo "  <style name=\"$n\"/>";;
      id) echo "  <item type=\"id\" name=\"$n\"/>";;
      *) continue;;
    esac
    printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$n" "$v"
  done < "$STUB/missing.txt"
  echo '</resources>'
} > "$STUB/res/values/stub.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
"$AAPT" package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$AND/fw-stub.apk"

# The app first: with several -S, later ones are overlays and the first definition wins.
# --auto-add-overlay lets overlays add resources; -m -J writes R.java for the manifest package
# and --extra-packages (each a full copy of the app R). The ResourceType warnings are aapt
# looking ids of the stub package up in framework-res first.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -I "$AND/fw-stub.apk" -J "$GEN" ${APP_EXTRA:+--extra-packages "$APP_EXTRA"} \
  -F "$AND/resources.ap_" --output-text-symbols "$AND" 2>&1 | grep -vE "ResourceType W|Package not found for resource #0101" || true
[ -f "$AND/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# Library R classes, as AGP makes them: only the symbols in the AAR's R.txt, with the app's ids
# (aapt's --extra-packages would copy all ~3000 app symbols into every library R).
for entry in "${libs[@]}"; do
  pkg=${entry%%=*}; rtxt=${entry#*=}; out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3
      if (!(k in val)) { miss++; next }  # e.g. symbols of older transitive versions
      if (!($2 in seen)) { seen[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { if (miss) print "android-prep: " pkg ": " miss " R.txt symbols not in the merged resources, left out" > "/dev/stderr"
          print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$AND/R.txt" "$rtxt" > "$out"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$AND/resources.ap_
PROPS
echo "android-prep: $(( ${#res_args[@]} / 2 )) AAR res dirs; R for app extras [$APP_EXTRA] and ${#libs[@]} libraries: ${libs[*]%%=*}"
