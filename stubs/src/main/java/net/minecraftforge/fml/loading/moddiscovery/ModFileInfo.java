// Stand-in for Forge's ModFileInfo.
package net.minecraftforge.fml.loading.moddiscovery;

import java.net.*;

public record ModFileInfo(String modId, URL modsToml) {}
