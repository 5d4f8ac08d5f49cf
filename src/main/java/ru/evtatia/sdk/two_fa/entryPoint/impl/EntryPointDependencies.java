package ru.evtatia.sdk.two_fa.entryPoint.impl;

/**
 * Dependency type held by EntryPointReducer. It declares no members.
 */
public interface EntryPointDependencies {
}
