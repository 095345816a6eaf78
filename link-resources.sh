#!/usr/bin/env bash
# Run by Maven at generate-sources: puts each AAR's classes into target/classes and links the
# AARs', the stand-ins' and the app's resources with Debian's aapt2 into target/app.ap_ and R.
set -euo pipefail
app=com.alvivo.application.cameratechnicalterms
out=target
rm -rf "$out/flat" "$out/generated-sources/r" && mkdir -p "$out/flat" "$out/generated-sources/r" "$out/classes"
overlays=() packages=(com.blogspot.atifsoftwares.animatoolib)
for aar in "$out"/aar/*.aar; do
    name=$(basename "$aar" .aar) dir="$out/aar/$name"
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ "$pkg" != androidx.core ] && packages+=("$pkg")
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$dir/res" -o "$out/flat/$name.zip"
        overlays+=(-R "$out/flat/$name.zip")
    fi
done
rm -rf "$out/classes/META-INF"
aapt2 compile --dir stubs/res -o "$out/flat/stubs.zip"
aapt2 compile --dir src/main/res -o "$out/flat/app.zip"
# Keep the ids of the fixed src/main/java/androidx/core/R.java (styleables have none of their own).
awk -v app="$app" '
    /static final class styleable/ { exit }
    /static final class/ { type = $5 }
    / int [A-Za-z_0-9]+ = [0-9]+;/ { name = $5; if (type == "style") gsub("_", ".", name)
        printf "%s:%s/%s = 0x%08x\n", app, type, name, $7 }
' src/main/java/androidx/core/R.java > "$out/stable-ids.txt"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --stable-ids "$out/stable-ids.txt" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    --java "$out/generated-sources/r" -o "$out/app.ap_" \
    "${overlays[@]}" -R "$out/flat/stubs.zip" -R "$out/flat/app.zip"
