package app.family

/** The CAS-by-e-mail screen, which fills in the family head's e-mail (fhEmail), under the name the reply callback uses. */
typealias FamilyHeadFragment = app.investor.PdfDownloadFragment
