/*
 * Enumerates the named environments, from LIVE to LRT, as plain constants.
 */
package com.elrefen.environments

enum class NovumEnvironment {
    LIVE,
    NEXT,
    CERT,
    CERT0,
    CERT1,
    CERT2,
    CERT3,
    DEV,
    QA,
    INTG,
    LRT
}
