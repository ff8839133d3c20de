package epg

/** The programme data the info bar's channel row is bound with; the row shows none of it. */
class EpgData
