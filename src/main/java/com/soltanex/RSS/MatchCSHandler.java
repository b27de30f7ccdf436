/*
 * Turns a cricket scorecard XML stream, delivered through SAX callbacks, into a MatchCSFeed that
 * holds match details, commentary lines, current scores, batsmen, bowlers, the last wicket and a
 * list of innings. startElement maps each tag name to a numeric currentstate code. For container
 * tags it also creates a fresh item and raises a flag naming the open container. characters
 * appends all text to one shared buffer. endElement either hands a finished container item to the
 * feed or innings, or, for a leaf tag, trims the buffer and uses currentstate plus the container
 * flags to choose the object and setter for the text. Callers read the result through getFeed and
 * getItems after parsing ends.
 */
package com.soltanex.RSS;

import android.util.Log;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * All parse progress lives in instance fields, so one instance handles one document at a time;
 * flags and items left from an earlier document stay set until the tags that reset them arrive
 * again.
 */
public class MatchCSHandler extends DefaultHandler
{

    // to remember which node we are in
    MatchCSFeed _feed = null;
    MatchItem_CS _item = null;
    MatchItem_CuScore _citem = null;
    /**
     * Codes 10–39 are match-level fields and 42–47 are current-score fields. 40, 41, 49, 52, 410
     * and 430 are set when containers open. 411–429 and 327–329 are person fields, 500–507 are
     * extras and over summaries, 510–514 are innings totals and 520 is runs conceded. 0 means no
     * leaf is pending, and a code with no switch case stores nothing.
     */
    int currentstate = 0;
    /**
     * Raised when commentary opens; line text is kept as commentary only while this is true.
     */
    boolean bCommentry = false;
    boolean bCurrentScore = false;

    MatchItem_batsMan _bitem;
    /**
     * Each b-flag marks an open container and is cleared at that container's closing tag.
     * endElement tests the flags in a fixed order, so when several are true the first tested one
     * receives the value.
     */
    boolean bBatsman = false;

    MatchItem_bowler _boitem;
    boolean bBowler = false;

    MatchItem_batsMan _lwktitem;
    boolean bLastwkt = false;

    /**
     * Extras only raise this flag and leave currentstate alone. Extras leaf values go to the
     * current score when bCurrentScore is also set, and to the innings otherwise.
     */
    boolean bExtra = false;

    MatchItem_innings _innings;
    boolean bInnings = false;

    MatchItem_Player _playeritem;
    boolean bPlayer = false;

    MatchItem_FW _itemfw;
    boolean bFW = false;
    
    /**
     * At a player's closing tag these decide whether the player joins the innings batting or
     * bowling list, and which runs figure feeds the strike rate.
     */
    boolean bbowlteam=false;
    boolean bbatteam=false;
    
    /**
     * Gates the per-tag log lines in startElement and endElement; the logging done when a players
     * tag opens is outside this switch.
     */
    boolean DEBUG=false;
    
    

    /**
     * Holds the name attribute of the most recent batteam tag, or null if that tag had none. It is
     * copied to the innings when its players tag opens.
     */
    String strbatteam_atts="";
    /**
     * Collects text from every characters call and is cleared only in endElement. Whitespace
     * between a container's opening tag and its first leaf therefore lands in that leaf's value,
     * and trim removes it. For example, "<match>\n  <type>Test</type>" leaves buff as "\n  Test",
     * which is stored as "Test".
     */
    StringBuffer buff = new StringBuffer("");

    /**
     * Returns the match item created at the latest match tag; null if none has opened yet.
     */
    public MatchItem_CS getItems()
    {
        return _item;
    }
    /**
     * Null until a scorecard tag has opened.
     */
    public MatchCSFeed getFeed()
    {
        return _feed;
    }



    @Override
    public void startDocument() throws SAXException
    {
        // when the document start
    }

    @Override
    public void endDocument() throws SAXException
    {
        // when the document end
    }

    /**
     * Only records what is opening; no text is stored here. Tags that share a code, such as
     * balls-faced, overs and balls (all 416), are told apart at close time by the container flags.
     * Matching is case-sensitive except where equalsIgnoreCase is used, and the first matching
     * branch in the chain wins.
     */
    @Override
    public void startElement(String namespaceURI, String localName,
    String qName, Attributes atts) throws SAXException
    {
        if(DEBUG)
        Log.d("MCSH-SE","localName="+localName);
        
        // Resetting to 0 here means any text collected before the root is not tied to a field.
        if( localName.equals( "scorecard" ) )
        {
            // create new document
            _feed = new MatchCSFeed( );
            currentstate = 0;
        }
        else if( localName.equals( "match" ) )
        {
            // create new item
            _item = new MatchItem_CS( );

        }
        else if( localName.equals( "type" ) )
        {
            currentstate = 10;

        }
        else if( localName.equals( "gameDesc" ) )
        {
            currentstate = 11;
        }
        else if( localName.equals( "series" ) )
        {
            currentstate = 12;
        }
        else if( localName.equals( "matchday" ) )
        {
            currentstate = 13;
        }
        else if( localName.equals( "home" ) )
        {
            currentstate = 14;
        }
        else if( localName.equals( "away" ) )
        {
            currentstate = 15;
        }
        else if( localName.equals( "teamsabbr" ) )
        {
            currentstate = 16;
        }
        else if( localName.equals( "homeabbr" ) )
        {
            currentstate = 17;
        }
        else if( localName.equals( "awayabbr" ) )
        {
            currentstate = 18;
        }
        else if( localName.equals( "homeId" ) )
        {
            currentstate = 19;
        }
        else if( localName.equals( "awayId" ) )
        {
            currentstate = 20;
        }
        else if( localName.equals( "venue" ) )
        {
            currentstate = 21;
        }
        else if( localName.equals( "startdate" ) )
        {
            currentstate = 22;
        }
        else if( localName.equals( "enddate" ) )
        {
            currentstate = 23;
        }
        else if( localName.equals( "winner" ) )
        {
            currentstate = 24;
        }
        else if( localName.equals( "decision" ) )
        {
            currentstate = 25;
        }
        else if( localName.equals( "state" ) )
        {
            currentstate = 26;
        }
        else if( localName.equals( "status" ) )
        {
            currentstate = 27;
        }
        else if( localName.equals( "winningteam" ) )
        {
            currentstate = 28;
        }
        else if( localName.equals( "wonbyruns" ) )
        {
            currentstate = 29;
        }
        else if( localName.equals( "wonbywickets" ) )
        {
            currentstate = 30;
        }
        else if( localName.equals( "manofmatch" ) )
        {
            currentstate = 31;
        }
        else if( localName.equals( "manofseries" ) )
        {
            currentstate = 32;
        }
        else if( localName.equals( "Umpire1" ) )
        {
            currentstate = 33;
        }
        else if( localName.equals( "Umpire2" ) )
        {
            currentstate = 34;
        }
        else if( localName.equals( "ThirdUmpire" ) )
        {
            currentstate = 35;
        }
        else if( localName.equals( "MatchReferee" ) )
        {
            currentstate = 36;
        }
        else if( localName.equals( "starttimeGMT" ) )
        {
            currentstate = 37;
        }
        else if( localName.equals( "prevDayPerGMT" ) )
        {
            currentstate = 38;
        }
        else if( localName.equals( "line" ) )
        {
            currentstate = 39;
        }
        else if( localName.equals( "commentary" ) )
        {
            // The flag stays up across several line children, so each line is stored as a separate
            // commentary entry.
            bCommentry = true;
            currentstate = 40;
        }
        else if( localName.equals( "currentscores" ) )
        {
            //create new item
            _citem = new MatchItem_CuScore( );
            bCurrentScore = true;
            currentstate = 41;
        }
        else if( localName.equals( "currentinningsno" ) )
        {
            currentstate = 42;
        }
        else if( localName.equals( "batteamname" ) )
        {
            currentstate = 43;
        }
        else if( localName.equals( "bwlteamname" ) )
        {
            currentstate = 44;
        }
        else if( localName.equals( "batteamruns" ) )
        {
            currentstate = 45;
        }
        else if( localName.equals( "batteamwkts" ) )
        {
            currentstate = 46;
        }
        else if( localName.equals( "batteamovers" ) )
        {
            currentstate = 47;
        }
        else if( localName.equals( "batsman" ) )
        {
        	bBatsman = true;
            // Batsman leaves share the codes 411–418 with bowler, last wicket, player and fall of
            // wicket; bBatsman is tested first in each of those cases.
            currentstate = 410;
            _bitem = new MatchItem_batsMan( );

        }
        else if( localName.equals( "playerid" ) )
        {
            currentstate = 411;
        }
        else if( localName.equals( "name" ) )
        {
            currentstate = 412;
        }
        else if( localName.equals( "batsman-name" )||
                 localName.equals( "bowler-name" ) )
        {
            currentstate = 413;
        }
        else if( localName.equals( "batsman-nickname" )||
                 localName.equals( "bowler-nickname" ) )
        {
            currentstate = 414;
        }
        else if( localName.equals( "runs" ) )
        {
            currentstate = 415;
        }
        else if( localName.equals( "balls-faced" )||
                 localName.equals( "overs" ) ||
                 localName.equals( "balls" ))
        {
            currentstate = 416;
        }
        else if( localName.equals( "fours" )||
                 localName.equals( "maidens" ) )
        {
            currentstate = 417;
        }
        else if( localName.equals( "sixes" )||
                 localName.equals( "wickets" ) )
        {
            currentstate = 418;
        }
        else if( localName.equals( "player-runs" ) )
        {
            currentstate = 419;
        }
        else if( localName.equals( "player-balls" ) )
        {
            currentstate = 420;
        }
        else if( localName.equals( "wicket-nbr" )||
            localName.equals( "nbr" ) )
        {
            currentstate = 421;
        }
        else if( localName.equalsIgnoreCase( "bowlerid" )  )
        {
            currentstate = 422;
        }
        else if( localName.equals( "bowlername" ) )
        {
            currentstate = 423;
        }
        else if( localName.equals( "captain" ) )
        {
            currentstate = 424;
        }
        else if( localName.equals( "keeper" ) )
        {
            currentstate = 425;
        }
        else if( localName.equals( "fielder" ) )
        {
            currentstate = 426;
        }
        else if( localName.equals( "fielderId" ) )
        {
            currentstate = 427;
        }
        else if( localName.equals( "fielder2" ) )
        {
            currentstate = 428;
        }
        else if( localName.equals( "fielderId2" ) )
        {
            currentstate = 429;
        }
        else if( localName.equals( "fielder3" ) )
        {
            // The third fielder and yetToBat use codes in the 320s, outside the 42x run; the
            // switch has matching cases 327–329.
            currentstate = 328;
        }
        else if( localName.equals( "fielderId3" ) )
        {
            currentstate = 329;
        }
        else if( localName.equals( "yetToBat" ) )
        {
            currentstate = 327;
        }
        else if( localName.equals( "bowler" ) )
        {
        	bBowler = true;
            currentstate = 430;
            _boitem = new MatchItem_bowler( );
        }
        
        else if( localName.equals( "lastwicket" ) )
        {
            bLastwkt = true;
            _lwktitem = new MatchItem_batsMan( );
            currentstate = 49;
        }
        else if( localName.equals( "extras" ) )
        {
            // No state change, so the extras leaf tags that follow set their own codes.
            bExtra = true;
           
        }
        else if( localName.equals( "byes" ) )
        {
            currentstate = 500;
        }
        else if( localName.equals( "wides" ) )
        {
            currentstate = 501;
        }
        else if( localName.equals( "noballs" ) )
        {
            currentstate = 502;
        }
        else if( localName.equals( "legbyes" ) )
        {
            currentstate = 503;
        }
        else if( localName.equals( "penalty" ) )
        {
            currentstate = 504;
        }
        else if( localName.equals( "total" ) )
        {
            currentstate = 505;
        }
        else if( localName.equals( "prevOvers" ) )
        {
            currentstate = 506;
        }
        else if( localName.equals( "last-over" ) )
        {
            currentstate = 507;
        }
        else if( localName.equals( "innings" ) )
        {
            // A new innings item. Fall of wicket, players, extras and totals are attached to it
            // until its closing tag sends it to the feed.
            _innings = new MatchItem_innings( );
            bInnings = true;
        }
        
        else if( localName.equalsIgnoreCase( "totalruns" ) )
        {
            currentstate = 510;
        }
        else if( localName.equalsIgnoreCase( "totalwickets" ) )
        {
            currentstate = 511;
        }
        else if( localName.equalsIgnoreCase( "totalovers" ) )
        {
            currentstate = 512;
        }
        else if( localName.equalsIgnoreCase( "declared" ) )
        {
            currentstate = 513;
        }
        else if( localName.equalsIgnoreCase( "followon" ) )
        {
            currentstate = 514;
        }
        
        else  if( localName.equalsIgnoreCase( "players" ) )
        {
        	Log.d("11","strbatteam_atts="+strbatteam_atts);
        	Log.d("11","bInnings="+bInnings);
            // Names the innings after the batteam that opened most recently; this needs batteam to
            // open before players.
            if( bInnings )_innings.setScoreTeamName(strbatteam_atts);
        }
        
        else  if( localName.equalsIgnoreCase( "player" ) )
        {
            // Opens a player item; at close time it goes to the batting or bowling list depending
            // on bbatteam and bbowlteam.
            bPlayer = true;
            _playeritem = new MatchItem_Player( );
            currentstate = 52;
        }
        else  if( localName.equalsIgnoreCase( "runsoff" ) )
        {
            currentstate = 520;
        }
       
        else if( localName.equalsIgnoreCase( "wicket" ) )
        {
            // Opens a fall-of-wicket item. The tag "wicket" matches only here; "wickets" is the
            // bowler's count at 418.
            bFW = true;
            _itemfw = new MatchItem_FW( );
        }
        else if( localName.equalsIgnoreCase( "bowlteam" ) )
        {
        	bbowlteam = true;
           
        }
        else if( localName.equalsIgnoreCase( "batteam" ) )
        {
        	// getValue returns null when the attribute is absent, so strbatteam_atts can become
        	// null.
        	strbatteam_atts = atts.getValue("name");
        	bbatteam = true;
        }
    
    }

    /**
     * Container closings are handled first and commit their item. All other closings fall through
     * to the switch, which stores the trimmed buffer according to the code set by the latest
     * startElement.
     */
    @Override
    public void endElement(String namespaceURI, String localName, String qName)
	throws SAXException
	{
        if(DEBUG)
        Log.d("MCSH-EE","localName="+localName);
        
        if( localName.equalsIgnoreCase( "bowlteam" ) )
        {
            // Team closings only clear their flag and the pending text; their players have already
            // been committed one by one.
            bbowlteam = false;
            buff = new StringBuffer("");
            currentstate = 0;
      
        }
        else if( localName.equalsIgnoreCase( "batteam" ) )
        {
        	bbatteam = false;
            buff = new StringBuffer("");
            currentstate = 0;
        	
        }
        else if( localName.equalsIgnoreCase( "wicket" ) )
        {
            bFW = false;
            // The fall-of-wicket item is kept only when an innings is open; otherwise it is
            // discarded.
            if( bInnings )_innings.addFW(_itemfw);
            buff = new StringBuffer("");
            currentstate = 0;
        }
		else if( localName.equals( "player" ) )
        {
            bPlayer = false;
            if( bInnings )
            {
            	// bbatteam is tested first. Batting players get a strike rate from runs and balls;
            	// bowling players get one from runs conceded and balls. For example, runs "45" and
            	// balls "30" are passed as ("45","30").
            	if(bbatteam)
            	{
            		_playeritem.setSR( _playeritem.getRuns(),_playeritem.getBalls() );
            		_innings.addPlayer(_playeritem);
            	}
            	else if(bbowlteam)
            	{
            		_playeritem.setSR( _playeritem.getRunsOff(),_playeritem.getBalls() );
            		_innings.addPlayer1(_playeritem);
            	}
            		
            }
            buff = new StringBuffer("");
            currentstate = 0;
        }
       
        else if( localName.equals( "innings" ) )
        {
            bInnings = false;
            // Innings are added to the feed in closing order, so the feed lists them as they
            // appear in the document.
            _feed.addInnings( _innings );
            buff = new StringBuffer("");
            currentstate = 0;
        }
        else if( localName.equals( "currentscores" ) )
        {
            bCurrentScore = false;
            // Hands the finished current-score item to the feed through its serCurrentScore
            // setter.
            _feed.serCurrentScore( _citem );
            buff = new StringBuffer("");
            currentstate = 0;
        }
        else if( localName.equals( "batsman" ) )
        {
            // Each batsman closing adds a new item, so repeated batsman tags build a list rather
            // than overwrite one entry.
            _feed.addBatsMan( _bitem );
            bBatsman = false;
            buff = new StringBuffer("");
            currentstate = 0;
        }
        else if( localName.equals( "bowler" ) )
        {
            _feed.addBowler( _boitem );
            bBowler = false;
            buff = new StringBuffer("");
            currentstate = 0;
        }
        else if( localName.equals( "lastwicket" ) )
        {
            _feed.setLastWicket(_lwktitem);
            bLastwkt = false;
            buff = new StringBuffer("");
            currentstate = 0;
        }
        else if( localName.equals( "extras" ) )
        {
            bExtra = false;
            buff = new StringBuffer("");
            currentstate = 0;
        }
        else
        {
            // Leaf closing: the text gathered since the previous closing tag becomes the value for
            // the code set by the most recent opening tag.
            String theString = buff.toString();
            theString = theString.trim();

            switch (currentstate)
            {

                case 10:
                    _item.settype( theString );
                    break;
                case 11:
                    _item.setgameDesc( theString );
                    break;
                case 12:
                    // The series text serves both as the feed title and as the match item's
                    // series.
                    _feed.setTitle( theString );
                    _item.setseries( theString );
                    break;
                case 13:
                    _item.setmatchday( theString );
                    break;
                case 14:
                    _item.sethome( theString );
                    break;
                case 15:
                    _item.setaway( theString );
                    break;
                case 16:
                    _item.setteamsabbr( theString );
                    break;
                case 17:
                    _item.sethomeabbr( theString );
                    break;
                case 18:
                    _item.setawayabbr( theString );
                    break;
                case 19:
                    _item.sethomeId( theString );
                    break;
                case 20:
                    _item.setawayId( theString );
                    break;
                case 21:
                    _item.setvenue( theString );
                    break;
                case 22:
                    _item.setstartdate( theString );
                    break;
                case 23:
                    _item.setenddate( theString );
                    break;
                case 24:
                    _item.setwinner( theString );
                    break;
                case 25:
                    _item.setdecision( theString );
                    break;
                case 26:
                    _item.setstate( theString );
                    break;
                case 27:
                	
                	// Status has three owners, tested in order: an open player, then open current
                	// scores, then the match item.
                	if( bPlayer )_playeritem.setStatus( theString );
                	else if( bCurrentScore )_citem.setStatus( theString );
                    else _item.setstatus( theString );
                
                    break;
                case 28:
                    _item.setwinningteam( theString );
                    break;
                case 29:
                    _item.setwonbyruns( theString );
                    break;
                case 30:
                    _item.setwonbywickets( theString );
                    break;
                case 31:
                    _item.setmanofmatch( theString );
                    break;
                case 32:
                    _item.setmanofseries( theString );
                    break;
                case 33:
                    _item.setUmpire1( theString );
                    break;
                case 34:
                    _item.setUmpire2( theString );
                    break;
                case 35:
                    _item.setThirdUmpire( theString );
                    break;
                case 36:
                    _item.setMatchReferee( theString );
                    break;
                case 37:
                    _item.setstarttimeGMT( theString );
                    break;
                case 38:
                    _item.setprevDayPerGMT( theString );
                    break;
                case 39:
                    // Line text is kept only while commentary is open; lines elsewhere are
                    // dropped.
                    if( bCommentry )
                        _feed.addcommentry( theString );
                    break;
                case 40:
                    // Runs only when no element has closed since commentary opened, because every
                    // closing tag resets currentstate to 0.
                    bCommentry = false;
                    break;

                case 42:
                    // Current-score fields are stored only inside currentscores; elsewhere they
                    // are dropped.
                    if( bCurrentScore )
                        _citem.setcurrentinningsno( theString );
                    break;
                case 43:
                    if( bCurrentScore )
                        _citem.setbatteamname( theString );
                    break;
                case 44:
                    if( bCurrentScore )
                        _citem.setbowlteamname( theString );
                    break;
                case 45:
                    if( bCurrentScore )
                        _citem.setbatteamruns( theString );
                    break;
                case 46:
                    if( bCurrentScore )
                        _citem.setbatteamwkts( theString );
                    break;

                case 47:
                    if( bCurrentScore )
                        _citem.setbatteamovers( theString );
                    break;
                case 411:
                    // Player id priority is batsman, bowler, last wicket, player, fall of wicket.
                    // If none is open, the value is dropped.
                    if( bBatsman )
                        _bitem.setPlayerId( theString );
                    else if( bBowler )
                        _boitem.setPlayerId( theString );
                    else if( bLastwkt )
                        _lwktitem.setPlayerId( theString );
                    else if( bPlayer )
                        _playeritem.setPlayerId( theString );
                    else if( bFW )
                        _itemfw.setPlayerId( theString );
                    break;
                case 412:
                    // A name outside batsman, bowler, last wicket and player becomes the innings
                    // score team name, overriding the name taken from batteam.
                    if( bBatsman )
                        _bitem.setname( theString );
                    else if( bBowler )
                        _boitem.setname( theString );
                    else if( bLastwkt )
                        _lwktitem.setname( theString );
                    else if( bPlayer )
                        _playeritem.setname( theString );
                    else
                        _innings.setScoreTeamName(theString);
                    break;
                case 413:
                    if( bBatsman )
                        _bitem.setDisplayname( theString );
                    else if( bBowler )
                        _boitem.setDisplayname( theString );
                     else if( bPlayer )
                        _playeritem.setDisplayname( theString );
                    else if( bFW )
                        _itemfw.setname( theString );
                    break;
                case 414:
                    // For a fall-of-wicket item, both the display-name and nickname tags write the
                    // same name field, so whichever closes later wins.
                    if( bBatsman )
                        _bitem.setNickname( theString );
                    else if( bBowler )
                        _boitem.setNickname( theString );
                     else if( bPlayer )
                        _playeritem.setNickname( theString );
                    else if( bFW )
                        _itemfw.setname( theString );
                    break;
                case 415:
                    if( bBatsman )
                        _bitem.setRuns( theString );
                    else if( bBowler )
                        _boitem.setRuns( theString );
                    else if( bLastwkt )
                        _lwktitem.setRuns( theString );
                    else if( bPlayer )
                        _playeritem.setRuns( theString );
                    else if( bFW )
                        _itemfw.setRuns( theString );
                    break;
                case 416:
                    if( bBatsman )
                        _bitem.setBalls( theString );
                    else if( bBowler )
                        _boitem.setOvers( theString );
                   else if( bPlayer )
                        _playeritem.setBalls( theString );
                   else if( bFW )
                        _itemfw.setOvers( theString );
                    break;
                case 417:
                    if( bBatsman )
                        _bitem.setFour( theString );
                    else if( bBowler )
                        _boitem.setMaidens( theString );
                     else if( bPlayer )
                        _playeritem.setFour( theString );
                    break;
                case 418:
                    if( bBatsman )
                        _bitem.setSix( theString );
                    else if( bBowler )
                        _boitem.setWickets( theString );
                    else if( bPlayer )
                        _playeritem.setSix( theString );
                    break;
                case 419:
                    if( bLastwkt )
                        _lwktitem.setPlayerRuns( theString );
                    break;
                case 420:
                    if( bLastwkt )
                        _lwktitem.setPlayerBalls( theString );
                    break;
                case 421:
                    // Covers both wicket-nbr and nbr: the last wicket records it as its wicket
                    // number, and a fall-of-wicket item as its NBR.
                    if( bLastwkt )
                        _lwktitem.setWicketNumber( theString );
                    else if( bFW )
                        _itemfw.setNBR( theString );
                    break;
                case 422:
                    // Bowler id and name apply only to the last wicket or a player; inside a
                    // batsman or bowler they are dropped.
                    if( bLastwkt )
                        _lwktitem.setBowlerid( theString );
                     else if( bPlayer )
                        _playeritem.setBowlerid( theString );
                    break;
                case 423:
                    if( bLastwkt )
                        _lwktitem.setBowlerName( theString );
                     else if( bPlayer )
                        _playeritem.setBowlerName( theString );
                    break;
              
                case 424:
                    // Captain, keeper, fielder and yetToBat values are kept only for a player
                    // item.
                    if( bPlayer ) _playeritem.setCaptain( theString );
                    break;
                case 425:
                    if( bPlayer ) _playeritem.setKeeper( theString );
                    break;
                case 426:
                    if( bPlayer ) _playeritem.setFielderName( theString );
                    break;
                case 427:
                    if( bPlayer ) _playeritem.setFielderId( theString );
                    break;
                case 428:
                    if( bPlayer ) _playeritem.setFielderNmae2( theString );
                    break;
                case 429:
                    if( bPlayer ) _playeritem.setFielderId2( theString );
                    break;
                case 327:
                    if( bPlayer ) _playeritem.setYettobat( theString );
                    break; 
                case 328:
                	if( bPlayer ) _playeritem.setFielderNmae3( theString );
                    break;
                case 329:
                    if( bPlayer ) _playeritem.setFielderId3( theString );
                    break;  
                case 500:
                    // Inside currentscores both bCurrentScore and bExtra can be true, and the
                    // current score wins. Inside an innings only bExtra is true, so the innings
                    // gets the value.
                    if( bCurrentScore )
                        _citem.setEByes( theString );
                    else if( bExtra )
                        _innings.setEByes( theString );
                    break;
                case 501:
                	
                    // Wides and no-balls are checked against a player before extras, so inside a
                    // player they become that player's figures rather than innings extras.
                    if( bCurrentScore )
                        _citem.setEWides( theString );
                    else if( bPlayer )
                        _playeritem.setWides( theString );
                    else if( bExtra )
                        _innings.setEWides( theString );
                    break;
                case 502:
                    if( bCurrentScore )
                        _citem.setENoballs( theString );
                    else if( bPlayer )
                        _playeritem.setNB( theString );
                    else if( bExtra )
                        _innings.setENoBalls( theString );
                    break;
                case 503:
                    if( bCurrentScore )
                        _citem.setELByes( theString );
                    else if( bExtra )
                    _innings.setELegByes( theString );
                    break;
                case 504:
                    if( bCurrentScore )
                        _citem.setEPenality( theString );
                    else if( bExtra )
                    _innings.setEPenality( theString );
                    break;
                case 505:
                    if( bCurrentScore )
                        _citem.setETotal( theString );
                    else if( bExtra )
                        _innings.setETotal( theString );
                    break;
                case 506:
                    // Previous overs and the last-over value are kept only inside currentscores.
                    if( bCurrentScore )
                        _citem.setPrvOvers( theString );
                    break;
                case 507:
                    if( bCurrentScore )
                        _citem.setLastOverLink( theString );
                    break;
                case 510:
                    // Innings totals are kept only while an innings is open.
                    if( bInnings )
                        _innings.setTotalRuns( theString );
                    break;
                case 511:
                    if( bInnings )
                        _innings.setTotalWicket( theString );
                    break;
                case 512:
                    if( bInnings )
                        _innings.setTotalOvers( theString );
                    break;    
                case 513:
                    if( bInnings )
                        _innings.setDeclared( theString );
                    break;    
                case 514:
                    if( bInnings )
                        _innings.setFollowon( theString );
                    break;  
                case 520:
                	
                        // Runs conceded always go to the current player item, with no flag test.
                        _playeritem.setRunsOff( theString );
                    break;
           
                default:
                    break;
            }
            // A fresh buffer and a 0 state keep one leaf's text and code from reaching the next
            // leaf.
            buff = new StringBuffer("");
            currentstate = 0;
        }
    }


    /**
     * A parser may split one text node across several calls; appending joins the pieces until the
     * closing tag reads them.
     */
    @Override
    public void characters(char ch[], int start, int length)
    {
        buff.append(ch, start, length);
    }
}
