/*
 * Enumerates eleven named capabilities; the enum holds only its constants, with no fields,
 * constructors or methods of its own.
 */
package ru.fp.sdk.corext.global;

public enum Capability {
    CellsCollectionCapability,
    AccessPointsCollectionCapability,
    LocationCapability,
    GlobalIdentificationCapability,
    CloudIdentificationCapability,
    ActivityCollectionCapability,
    MotionCollectionCapability,
    PackageCollectionCapability,
    CallBroadcastCapability,
    CallScreeningCapability,
    BackgroundCallCapability
}
