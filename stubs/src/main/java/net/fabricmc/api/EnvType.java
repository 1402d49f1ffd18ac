// Stand-in for Fabric's EnvType: which side code is for.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
