#!/usr/bin/env bash
# Packs AndroidManifest.xml and res/ with Debian's aapt into target/recursos.ap_, giving each
# resource that res/ defines the id that the tracked R.java gives it, and tells Robolectric where
# the manifest and the package are (com/android/tools/test_config.properties on the test class path).
set -euo pipefail
cd "$(dirname "$0")/.."
fw=/usr/share/android-framework-res/framework-res.apk
manifest=src/main/AndroidManifest.xml
out=target/aapt
rm -rf "$out"
mkdir -p "$out/lista" "$out/res/values" target/test-classes/com/android/tools

# aapt's own R.java lists what res/ defines; public.xml pins those names to R.java's ids.
aapt package -f -m -J "$out/lista" -M "$manifest" -S src/main/res -I "$fw"
awk '
  /class [a-z]+ *\{/ { tipo = $0; sub(/.*class /, "", tipo); sub(/ *\{.*/, "", tipo) }
  /static final int [A-Za-z0-9_]+ *=/ {
    nombre = $0; sub(/.*static final int /, "", nombre); sub(/ *=.*/, "", nombre)
    id = $0; sub(/.*= */, "", id); sub(/;.*/, "", id)
    if (FILENAME == ARGV[1]) { define[tipo "/" nombre] = 1 }
    else if ((tipo "/" nombre) in define) {
      if (tipo == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", nombre
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", tipo, nombre, id
    }
  }
  BEGIN { print "<resources>" }
  END { print "</resources>" }
' "$out/lista/curiosity/questions/quiz/R.java" src/main/java/curiosity/questions/quiz/R.java \
  > "$out/res/values/public.xml"

aapt package -f -M "$manifest" -S src/main/res -S "$out/res" --auto-add-overlay -I "$fw" \
  -F target/recursos.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=curiosity.questions.quiz\n' \
  "$PWD/$manifest" "$PWD/target/recursos.ap_" > target/test-classes/com/android/tools/test_config.properties
