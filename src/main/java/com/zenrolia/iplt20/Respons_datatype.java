/*
 * Holds one record of display values as a plain bean: every instance field is public and also has
 * a getter and setter that read or write that same field with no checks, conversion or copying.
 * Most values are Strings that start as null. Three values, srno, mach_date and total_macth, are
 * ints that start at 0. Four static fields, walk_sr, Url, Urlpurple and Urloreng, are shared by
 * every instance, so a write to any of them is seen wherever the class is used. Nothing ties the
 * fields to one another, so a caller may fill any subset and the rest keep their defaults.
 */
package com.zenrolia.iplt20;

/**
 * No constructor is declared, so only the implicit no-argument one exists; an instance starts
 * empty and is filled through the setters or by assigning the public fields directly, and both
 * routes reach the same storage.
 */
public class Respons_datatype {

	/**
	 * An int, so it reads 0 until set and a reader cannot tell "never set" from a real 0; it is
	 * separate storage from the String sr_no below, and writing one never changes the other.
	 */
	public int srno;
	public String sr_no;
	public String photo;
	/**
	 * Each name in this declaration is its own String field with its own accessor pair further
	 * down, and each stays null until something assigns it.
	 */
	public String team_name, teams, won, lost, tied, pts, netrr, fors, against,score,percentage;

	public String player, team, score1, wkts, econ;

	public String overs, mdns, runs, opposition;

	/**
	 * Several names here are close but distinct fields: match_no, matchno and macth_no1; team1 and
	 * team_1; team1logo and teamlogo1; team2logo and teamlogo2. A value written under one name is
	 * never readable under another, so writer and reader must use the exact same spelling.
	 */
	public String matchid, macth_date, timedate, over1, over2,  match_no,matchno, team1,home_team, score2, team2, winnerteam, team_1, oposition_1,
			team1logo, teamlogo1, team2logo, teamlogo2,macth_no1,nationality,ground,winner,seating_capacity;
	/**
	 * Unlike the String fields macth_date and matchdate, this one is an int defaulting to 0, so a
	 * value stored in either String field is not reflected here.
	 */
	public int mach_date;
	/**
	 * An int defaulting to 0; its setter accepts any int, including negative values, unchanged.
	 */
	public int total_macth;
	public String dataandtime,bat_stle,bowl_style,birthdate,stadium_name,ends,address,established;

	public String linkk,scorelink,livescorelink,pointtablelink,streaminglink;

	/**
	 * runs_bowl, ave_bowl, fourwkts and fivewkts are kept apart from runs, ave, fourwicket and
	 * fivewicket, so each pair holds two independent values.
	 */
	public String margin,partners,bbi,runs_bowl,ave_bowl,matchdate,ipldebut,season,mat,inns,no,hs,ave,bf,rr,hundreds,fifties,zero,fours,sixes,fourwkts,fivewkts;
	public String balls;
	public String fourwicket;
	public String fivewicket;
	public String span;
	public String sr,st;
	public String tiewin;
	public String tielost;
	public String mat_bowl;

	/**
	 * Static, so there is one value for the whole process rather than one per record; reads and
	 * writes go through the static accessors or the class name and are not synchronized.
	 */
	public static String walk_sr;
	public String role;

	/**
	 * The c_ fields and nr are plain Strings like the rest, and the class does no numeric parsing
	 * of counts such as c_runs or c_wkts.
	 */
	public String c_season,c_player,c_team,c_matches,c_runs,c_wkts,c_photo,nr;
	public String fiftiesp;
	/**
	 * au_price is held as text, so any arithmetic on it needs parsing by the caller.
	 */
	public String au_teams,au_player,au_type,au_price;
	public String profile_data;
	public String de,si;
	public String player_name;
	public String o_photo;
	public String player_photo;
	
	/**
	 * These three static, non-final fields begin with the same base address but are independent,
	 * so changing one through setUrl, setUrlpurple or setUrloreng leaves the other two as they
	 * were for the rest of the process.
	 */
	public static String Url="http://scores.example/iplt20/";
	public static String Urlpurple="http://scores.example/iplt20/";
	public static String Urloreng="http://scores.example/iplt20/";
	
	
	/**
	 * Each accessor pair reads or writes only the field of the same name. A setter stores the
	 * reference it is given, so passing null clears the field. A getter returns whatever was last
	 * stored, or the default if nothing was.
	 */
	public String getLivescorelink() {
		return livescorelink;
	}
	public void setLivescorelink(String livescorelink) {
		this.livescorelink = livescorelink;
	}
	public String getPointtablelink() {
		return pointtablelink;
	}
	public void setPointtablelink(String pointtablelink) {
		this.pointtablelink = pointtablelink;
	}
	public String getStreaminglink() {
		return streaminglink;
	}
	public void setStreaminglink(String streaminglink) {
		this.streaminglink = streaminglink;
	}
	public String getLinkk() {
		return linkk;
	}
	public void setLinkk(String linkk) {
		this.linkk = linkk;
	}

	/**
	 * The return type is int, matching the field, so callers get 0 rather than null when nothing
	 * was set.
	 */
	public int getTotal_macth() {
		return total_macth;
	}
	public void setTotal_macth(int total_macth) {
		this.total_macth = total_macth;
	}
	
	public String getO_photo() {
		return o_photo;
	}
	public void setO_photo(String o_photo) {
		this.o_photo = o_photo;
	}
	public String getDataandtime() {
		return dataandtime;
	}
	public void setDataandtime(String dataandtime) {
		this.dataandtime = dataandtime;
	}
	public String getMatchid() {
		return matchid;
	}
	public void setMatchid(String matchid) {
		this.matchid = matchid;
	}
	public String getScorelink() {
		return scorelink;
	}
	public void setScorelink(String scorelink) {
		this.scorelink = scorelink;
	}
	public String getDe() {
		return de;
	}
	public void setDe(String de) {
		this.de = de;
	}
	public String getSi() {
		return si;
	}
	public void setSi(String si) {
		this.si = si;
	}
	public String getMacth_date() {
		return macth_date;
	}
	public void setMacth_date(String macth_date) {
		this.macth_date = macth_date;
	}
	
	/**
	 * Paired with the int field srno, not with the String sr_no, whose accessors are getSr_no and
	 * setSr_no.
	 */
	public int getSrno() {
		return srno;
	}
	public void setSrno(int srno) {
		this.srno = srno;
	}
	public String getTeamlogo1() {
		return teamlogo1;
	}
	public void setTeamlogo1(String teamlogo1) {
		this.teamlogo1 = teamlogo1;
	}
	public String getMatch_no() {
		return match_no;
	}
	public void setMatch_no(String match_no) {
		this.match_no = match_no;
	}
	public String getTeamlogo2() {
		return teamlogo2;
	}
	public void setTeamlogo2(String teamlogo2) {
		this.teamlogo2 = teamlogo2;
	}
	public String getMacth_no1() {
		return macth_no1;
	}
	public void setMacth_no1(String macth_no1) {
		this.macth_no1 = macth_no1;
	}

	/**
	 * Works on the int mach_date; the String date values are reached through getMacth_date and
	 * getMatchdate instead.
	 */
	public int getMach_date() {
		return mach_date;
	}
	public void setMach_date(int mach_date) {
		this.mach_date = mach_date;
	}
	public String getTeam_1() {
		return team_1;
	}
	public void setTeam_1(String team_1) {
		this.team_1 = team_1;
	}
	public String getOposition_1() {
		return oposition_1;
	}
	public void setOposition_1(String oposition_1) {
		this.oposition_1 = oposition_1;
	}
	public String getFourwicket() {
		return fourwicket;
	}
	public void setFourwicket(String fourwicket) {
		this.fourwicket = fourwicket;
	}
	public String getFivewicket() {
		return fivewicket;
	}
	public void setFivewicket(String fivewicket) {
		this.fivewicket = fivewicket;
	}

	public String getMat_bowl() {
		return mat_bowl;
	}
	public void setMat_bowl(String mat_bowl) {
		this.mat_bowl = mat_bowl;
	}
	public String getRuns_bowl() {
		return runs_bowl;
	}
	public void setRuns_bowl(String runs_bowl) {
		this.runs_bowl = runs_bowl;
	}
	public String getAve_bowl() {
		return ave_bowl;
	}
	public void setAve_bowl(String ave_bowl) {
		this.ave_bowl = ave_bowl;
	}
	public String getIpldebut() {
		return ipldebut;
	}
	public void setIpldebut(String ipldebut) {
		this.ipldebut = ipldebut;
	}
	public String getTeam_name() {
		return team_name;
	}
	public void setTeam_name(String team_name) {
		this.team_name = team_name;
	}
	public String getRole() {
		return role;
	}
	public void setRole(String role) {
		this.role = role;
	}
	public String getBat_stle() {
		return bat_stle;
	}
	public void setBat_stle(String bat_stle) {
		this.bat_stle = bat_stle;
	}
	public String getBowl_style() {
		return bowl_style;
	}
	public void setBowl_style(String bowl_style) {
		this.bowl_style = bowl_style;
	}
	public String getProfile_data() {
		return profile_data;
	}
	public void setProfile_data(String profile_data) {
		this.profile_data = profile_data;
	}
	public String getBirthdate() {
		return birthdate;
	}
	public void setBirthdate(String birthdate) {
		this.birthdate = birthdate;
	}
	public String getNationality() {
		return nationality;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	public String getPlayer_name() {
		return player_name;
	}
	public void setPlayer_name(String player_name) {
		this.player_name = player_name;
	}
	
	public String getPlayer_photo() {
		return player_photo;
	}
	public void setPlayer_photo(String player_photo) {
		this.player_photo = player_photo;
	}
	public String getTiewin() {
		return tiewin;
	}
	public void setTiewin(String tiewin) {
		this.tiewin = tiewin;
	}
	public String getTielost() {
		return tielost;
	}
	public void setTielost(String tielost) {
		this.tielost = tielost;
	}
	public String getPercentage() {
		return percentage;
	}
	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}
	public String getSeason() {
		return season;
	}
	public void setSeason(String season) {
		this.season = season;
	}
	public String getSt() {
		return st;
	}
	public void setSt(String st) {
		this.st = st;
	}
	public String getSpan() {
		return span;
	}
	public void setSpan(String span) {
		this.span = span;
	}
	public String getWinner() {
		return winner;
	}
	public void setWinner(String winner) {
		this.winner = winner;
	}
	public String getNr() {
		return nr;
	}
	/**
	 * Same single-assignment behaviour as the other setters; the trailing blank line changes
	 * nothing.
	 */
	public void setNr(String nr) {
		this.nr = nr;

	}
	public String getTeams() {
		return teams;
	}
	public void setTeams(String teams) {
		this.teams = teams;
	}
	public String getWon() {
		return won;
	}
	public void setWon(String won) {
		this.won = won;
	}
	public String getLost() {
		return lost;
	}
	public void setLost(String lost) {
		this.lost = lost;
	}
	public String getTied() {
		return tied;
	}
	public void setTied(String tied) {
		this.tied = tied;
	}
	public String getPts() {
		return pts;
	}
	public void setPts(String pts) {
		this.pts = pts;
	}
	public String getNetrr() {
		return netrr;
	}
	public void setNetrr(String netrr) {
		this.netrr = netrr;
	}
	public String getFors() {
		return fors;
	}
	public void setFors(String fors) {
		this.fors = fors;
	}
	public String getAgainst() {
		return against;
	}
	public void setAgainst(String against) {
		this.against = against;
	}
	public String getMargin() {
		return margin;
	}
	public void setMargin(String margin) {
		this.margin = margin;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getRr() {
		return rr;
	}
	public void setRr(String rr) {
		this.rr = rr;
	}
	public String getFiftiesp() {
		return fiftiesp;
	}
	public void setFiftiesp(String fiftiesp) {
		this.fiftiesp = fiftiesp;
	}
	public String getBalls() {
		return balls;
	}
	public void setBalls(String balls) {
		this.balls = balls;
	}
	public String getPartners() {
		return partners;
	}
	public void setPartners(String partners) {
		this.partners = partners;
	}
	public String getBbi() {
		return bbi;
	}
	public void setBbi(String bbi) {
		this.bbi = bbi;
	}
	public String getFourwkts() {
		return fourwkts;
	}
	public void setFourwkts(String fourwkts) {
		this.fourwkts = fourwkts;
	}
	public String getFivewkts() {
		return fivewkts;
	}
	public void setFivewkts(String fivewkts) {
		this.fivewkts = fivewkts;
	}
	public String getMat() {
		return mat;
	}
	public void setMat(String mat) {
		this.mat = mat;
	}
	public String getInns() {
		return inns;
	}
	public void setInns(String inns) {
		this.inns = inns;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getHs() {
		return hs;
	}
	public void setHs(String hs) {
		this.hs = hs;
	}
	public String getAve() {
		return ave;
	}
	public void setAve(String ave) {
		this.ave = ave;
	}
	public String getBf() {
		return bf;
	}
	public void setBf(String bf) {
		this.bf = bf;
	}
	public String getSr() {
		return sr;
	}
	public void setSr(String sr) {
		this.sr = sr;
	}
	public String getHundreds() {
		return hundreds;
	}
	public void setHundreds(String hundreds) {
		this.hundreds = hundreds;
	}
	public String getFifties() {
		return fifties;
	}
	public void setFifties(String fifties) {
		this.fifties = fifties;
	}
	public String getZero() {
		return zero;
	}
	public void setZero(String zero) {
		this.zero = zero;
	}
	public String getFours() {
		return fours;
	}
	public void setFours(String fours) {
		this.fours = fours;
	}
	public String getSixes() {
		return sixes;
	}
	public void setSixes(String sixes) {
		this.sixes = sixes;
	}
	public String getEcon() {
		return econ;
	}
	public void setEcon(String econ) {
		this.econ = econ;
	}
	public String getOpposition() {
		return opposition;
	}
	public void setOpposition(String opposition) {
		this.opposition = opposition;
	}
	public String getMatchdate() {
		return matchdate;
	}
	public void setMatchdate(String matchdate) {
		this.matchdate = matchdate;
	}
	public String getPlayer() {
		return player;
	}
	public void setPlayer(String player) {
		this.player = player;
	}
	public String getOvers() {
		return overs;
	}
	public void setOvers(String overs) {
		this.overs = overs;
	}
	public String getMdns() {
		return mdns;
	}
	public void setMdns(String mdns) {
		this.mdns = mdns;
	}

	public String getRuns() {
		return runs;
	}
	public void setRuns(String runs) {
		this.runs = runs;
	}
	public String getWkts() {
		return wkts;
	}
	public void setWkts(String wkts) {
		this.wkts = wkts;
	}

	public String getTeam() {
		return team;
	}
	public void setTeam(String team) {
		this.team = team;
	}
	/**
	 * Static, so it can be called on the class with no instance, and it returns the one shared
	 * value.
	 */
	public static String getWalk_sr() {
		return walk_sr;
	}
	/**
	 * The parameter has the same name as the static field, so the assignment goes through the
	 * class name; a bare walk_sr = walk_sr would assign the parameter to itself and leave the
	 * field unchanged.
	 */
	public static void setWalk_sr(String walk_sr) {
		Respons_datatype.walk_sr = walk_sr;
	}
	public String getStadium_name() {
		return stadium_name;
	}
	public void setStadium_name(String stadium_name) {
		this.stadium_name = stadium_name;
	}
	public String getHome_team() {
		return home_team;
	}
	public void setHome_team(String home_team) {
		this.home_team = home_team;
	}
	public String getSeating_capacity() {
		return seating_capacity;
	}
	public void setSeating_capacity(String seating_capacity) {
		this.seating_capacity = seating_capacity;
	}
	public String getEnds() {
		return ends;
	}
	public void setEnds(String ends) {
		this.ends = ends;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public String getEstablished() {
		return established;
	}
	public void setEstablished(String established) {
		this.established = established;
	}
	public String getC_wkts() {
		return c_wkts;
	}
	public void setC_wkts(String c_wkts) {
		this.c_wkts = c_wkts;
	}
	public String getC_season() {
		return c_season;
	}
	public void setC_season(String c_season) {
		this.c_season = c_season;
	}
	public String getC_player() {
		return c_player;
	}
	public void setC_player(String c_player) {
		this.c_player = c_player;
	}
	public String getC_team() {
		return c_team;
	}
	public void setC_team(String c_team) {
		this.c_team = c_team;
	}
	public String getC_matches() {
		return c_matches;
	}
	public void setC_matches(String c_matches) {
		this.c_matches = c_matches;
	}
	public String getC_runs() {
		return c_runs;
	}
	public void setC_runs(String c_runs) {
		this.c_runs = c_runs;
	}
	public String getC_photo() {
		return c_photo;
	}
	public void setC_photo(String c_photo) {
		this.c_photo = c_photo;
	}
	public String getAu_teams() {
		return au_teams;
	}
	public void setAu_teams(String au_teams) {
		this.au_teams = au_teams;
	}
	public String getAu_player() {
		return au_player;
	}
	public void setAu_player(String au_player) {
		this.au_player = au_player;
	}
	public String getAu_type() {
		return au_type;
	}
	public void setAu_type(String au_type) {
		this.au_type = au_type;
	}
	public String getAu_price() {
		return au_price;
	}
	public void setAu_price(String au_price) {
		this.au_price = au_price;
	}
	public static String getUrlpurple() {
		return Urlpurple;
	}
	/**
	 * The parameter urlpurple differs from the field Urlpurple only in case, and Java names are
	 * case-sensitive, so this plain assignment writes the static field.
	 */
	public static void setUrlpurple(String urlpurple) {
		Urlpurple = urlpurple;
	}
	public static String getUrloreng() {
		return Urloreng;
	}
	public static void setUrloreng(String urloreng) {
		Urloreng = urloreng;
	}
	public static String getUrl() {
		return Url;
	}
	/**
	 * Like setUrlpurple, the lower-case parameter is a different name from the static field Url,
	 * so the assignment reaches the field; the new value is then visible to every caller of
	 * getUrl.
	 */
	public static void setUrl(String url) {
		Url = url;
	}
	
	/**
	 * Returns the String sr_no, which is distinct from the int srno read by getSrno.
	 */
	public String getSr_no() {
		return sr_no;
	}
	public void setSr_no(String sr_no) {
		this.sr_no = sr_no;
	}
	
	/**
	 * Reads matchno only, not match_no or macth_no1, which have their own accessors.
	 */
	public String getMatchno() {
		return matchno;
	}
	public void setMatchno(String matchno) {
		this.matchno = matchno;
	}
	public String getTimedate() {
		return timedate;
	}
	public void setTimedate(String timedate) {
		this.timedate = timedate;
	}
	/**
	 * Reads team1 only; team_1 is a separate field reached through getTeam_1.
	 */
	public String getTeam1() {
		return team1;
	}
	public void setTeam1(String team1) {
		this.team1 = team1;
	}
	/**
	 * Reads team1logo only; teamlogo1 is a separate field reached through getTeamlogo1.
	 */
	public String getTeam1logo() {
		return team1logo;
	}
	public void setTeam1logo(String team1logo) {
		this.team1logo = team1logo;
	}
	public String getScore1() {
		return score1;
	}
	public void setScore1(String score1) {
		this.score1 = score1;
	}
	public String getOver1() {
		return over1;
	}
	public void setOver1(String over1) {
		this.over1 = over1;
	}
	public String getTeam2() {
		return team2;
	}
	public void setTeam2(String team2) {
		this.team2 = team2;
	}
	public String getTeam2logo() {
		return team2logo;
	}
	public void setTeam2logo(String team2logo) {
		this.team2logo = team2logo;
	}
	public String getScore2() {
		return score2;
	}
	public void setScore2(String score2) {
		this.score2 = score2;
	}
	public String getOver2() {
		return over2;
	}
	public void setOver2(String over2) {
		this.over2 = over2;
	}
	/**
	 * Reads winnerteam, which is independent of the winner field behind getWinner.
	 */
	public String getWinnerteam() {
		return winnerteam;
	}
	public void setWinnerteam(String winnerteam) {
		this.winnerteam = winnerteam;
	}
	public String getGround() {
		return ground;
	}
	public void setGround(String ground) {
		this.ground = ground;
	}


}
