// Stand-in for authlib's player profile.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId, String name) {
}
