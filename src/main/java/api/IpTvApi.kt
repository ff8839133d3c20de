package api

/** The IPTV service API that the holders keep; no call of it is made. */
interface IpTvApi
