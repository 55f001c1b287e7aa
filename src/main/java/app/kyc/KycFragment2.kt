package app.kyc

/**
 * The joint holders' PAN-against-KYC step as ResponseCallbacks kind 8 names it: the broker's NSE
 * personal-info step, which sends those lookups.
 */
/*
 The typealias stands for the class KycFragment2 that the callers import.
*/
typealias KycFragment2 = app.listeners6.PersonalInfoBrokerNseFragment
