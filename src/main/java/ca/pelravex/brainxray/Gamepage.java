/*
 * A three-state screen: page 0 shows the prompt and scan button, page 1 slides a scan line across
 * while the scan music plays, and page 2 shows a skull with one of twenty image sets. update reads
 * taps, moving page 0 to 1 or 2 to 0 and rolling a new random set on every press of the main
 * button, while the corner button returns to MainMenuScreen. present draws by page and, on page 1,
 * also moves the line and switches to page 2. The scan length therefore counts frames drawn, not
 * deltaTime, and page, x and randomnumber are the state the two methods share.
 */
package ca.pelravex.brainxray;

import ca.pelravex.framework.Game;
import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Input.TouchEvent;
import ca.pelravex.framework.Screen;

import java.util.List;
import java.util.Random;

public class Gamepage extends Screen{
    Random random = new Random();
    /**
     * Index 0 to 19 of the set shown on page 2. It is also rerolled by taps during page 1, so the
     * set seen is the one from the last press.
     */
    int randomnumber = 0;
    /**
     * Only 0 (prompt), 1 (scanning) and 2 (result) are ever assigned.
     */
    int page = 0;
    /**
     * The scan line's x. It is reset to -60 after each scan so the next one starts left of the
     * screen.
     */
    int x = -60;
    /**
     * Never changed, so the scan line always sits at the top.
     */
    int y = 0;

    public Gamepage(Game game) {
        super(game);
    }

    /**
     * Only the first tap that hits a button is acted on per call; taps elsewhere are ignored.
     */
    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();

        for(int i=0;i<len;i++) {
            TouchEvent event = touchEvents.get(i);
            // Only TOUCH_UP is handled; each accepted tap returns, so later events in the same
            // batch are dropped.
            if(event.type == TouchEvent.TOUCH_UP) {
                // The main button: with the exclusive bounds of inBounds it accepts x 311 to 488
                // and y 347 to 404. On page 1 the page is left as is, but the set is still
                // rerolled and the ding plays.
                if(inBounds(event, 310, 346, 180, 60)) {
                    if(page == 0)
                        page = 1;
                    else if(page ==2) {
                        page = 0;
                    }
                    randomnumber = randomNumber();
                    Assets.ding.play(1f);
                    return;
                }
                // The back button accepts x 1 to 78 and y 341 to 394.
                if(inBounds(event, 0, 340, 80, 56)) {
                    game.setScreen(new MainMenuScreen(game));
                    Assets.ding.play(1f);
                    return;
                }
            }
        }
    }
    /**
     * Both edges are exclusive and the far edge is pulled in by one more. For example, x 310 with
     * width 180 accepts 311 to 488 only.
     */
    private boolean inBounds(TouchEvent event, int x, int y, int width, int height){
        if(event.x > x && event.x < x + width - 1 &&
                event.y > y && event.y < y + height -1){

            return true;
        } else{
            return false;
        }
    }
    @Override
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();

        // The background goes first each frame so every later image is drawn over it.
        g.drawPixmap(Assets.gamepage, 0, 0);

        if(page==0) {
            g.drawPixmap(Assets.words, 154, 62);
            g.drawPixmap(Assets.scan,315, 356);
        }
        else if(page ==1){
            // From -60 in steps of 15 the line reaches 870 after 62 frames; that last frame draws
            // the wait image here and the done image over it in the branch below.
            if(x < 870){
                g.drawPixmap(Assets.wait, 315, 356);
                x+=15;
                // The flag is forced on here, so play() is called on every scan frame; the
                // end-of-scan branch turns it back off.
                Settings.soundEnabled =true;
                if(Settings.soundEnabled)
                    Assets.scansound.play();
                else
                    Assets.scansound.pause();
            }
            // Resetting x here means the scan line below is drawn once more at -60 on the same
            // frame that page 2 begins.
            if(x>860){
                g.drawPixmap(Assets.done, 315, 356);
                page = 2;
                x =-60;
                Settings.soundEnabled = false;
                Assets.scansound.stop();

            }
            g.drawPixmap(Assets.scanline, x, y);
        }
        else if( page ==2){
            g.drawPixmap(Assets.skull,169,0);
            g.drawPixmap(Assets.lineleft, 70, 160);
            g.drawPixmap(Assets.lineright, 558, 160);

            g.drawPixmap(Assets.redo,315, 356);
            // Each branch draws imageN at its own position, dN at 40,82 and sN at a per-set x. The
            // final else covers 19, the only value left from nextInt(20).
            if(randomnumber == 0){
                g.drawPixmap(Assets.image1,260,30);
                g.drawPixmap(Assets.d1, 40,82 );
                g.drawPixmap(Assets.s1, 614,82);

            }

            else if (randomnumber ==1){
                g.drawPixmap(Assets.image2,230,30);
                g.drawPixmap(Assets.d2, 40,82 );
                g.drawPixmap(Assets.s2,608,82);


            }
            else if(randomnumber ==2){
                g.drawPixmap(Assets.image3,316,70);
                g.drawPixmap(Assets.d3, 40,82 );
                g.drawPixmap(Assets.s3,609,82);

            }
            else if(randomnumber ==3){
                g.drawPixmap(Assets.image4,310,62);
                g.drawPixmap(Assets.d4, 40,82 );
                g.drawPixmap(Assets.s4,579,82);
            }
            else if(randomnumber ==4){
                g.drawPixmap(Assets.image5,300,70);
                g.drawPixmap(Assets.d5, 40,82 );
                g.drawPixmap(Assets.s5,583,82);
            }
            else if(randomnumber ==5){
                g.drawPixmap(Assets.image6,325,82 );
                g.drawPixmap(Assets.d6, 40,82 );
                g.drawPixmap(Assets.s6,608,82);
            }
            else if(randomnumber ==6){
                g.drawPixmap(Assets.image7,290,40);
                g.drawPixmap(Assets.d7, 40,82 );
                g.drawPixmap(Assets.s7,636,82);
            }
            else if(randomnumber ==7){
                g.drawPixmap(Assets.image8,300,52);
                g.drawPixmap(Assets.d8, 40,82 );
                g.drawPixmap(Assets.s8,615,82);
            }
            else if(randomnumber ==8){
                g.drawPixmap(Assets.image9,250,50);
                g.drawPixmap(Assets.d9, 40,82 );
                g.drawPixmap(Assets.s9,616,82);
            }
            else if(randomnumber ==9){
                g.drawPixmap(Assets.image10,250 ,50);
                g.drawPixmap(Assets.d10, 40,82 );
                g.drawPixmap(Assets.s10, 605, 82);
            }
            else if(randomnumber ==10){
                g.drawPixmap(Assets.image11,264,65);
                g.drawPixmap(Assets.d11, 40,82 );
                g.drawPixmap(Assets.s11, 580, 82);
            }
            else if(randomnumber ==11){
                g.drawPixmap(Assets.image12,284,30);
                g.drawPixmap(Assets.d12, 40,82 );
                g.drawPixmap(Assets.s12,570,82);
            }
            else if(randomnumber ==12){
                g.drawPixmap(Assets.image13,240,40);
                g.drawPixmap(Assets.d13, 40,82 );
                g.drawPixmap(Assets.s13,595,82);

            }
            else if(randomnumber ==13){
                g.drawPixmap(Assets.image14,275,43);
                g.drawPixmap(Assets.d14, 40,82 );
                g.drawPixmap(Assets.s14,688,82);

            }
            else if(randomnumber ==14){
                g.drawPixmap(Assets.image15,294,43);
                g.drawPixmap(Assets.d15, 40,82 );
                g.drawPixmap(Assets.s15, 551, 82);

            }
            else if(randomnumber ==15){
                g.drawPixmap(Assets.image16,292,50);
                g.drawPixmap(Assets.d16, 40,82 );
                g.drawPixmap(Assets.s16, 558, 82);

            }
            else if(randomnumber ==16){
                g.drawPixmap(Assets.image17,278,65);
                g.drawPixmap(Assets.d17, 40,82 );
                g.drawPixmap(Assets.s17, 573, 82);
            }
            else if(randomnumber ==17){
                g.drawPixmap(Assets.image18,268,50);
                g.drawPixmap(Assets.d18, 40,82 );
                g.drawPixmap(Assets.s18, 558, 82);
            }
            else if(randomnumber ==18){
                g.drawPixmap(Assets.image19,280,76);
                g.drawPixmap(Assets.d19, 40,82 );
                g.drawPixmap(Assets.s19, 560, 82);

            }
            else{
                g.drawPixmap(Assets.image20,284,76);
                g.drawPixmap(Assets.d20, 40,82 );
                g.drawPixmap(Assets.s20,575,82);
            }

        }


    }



    /**
     * Writes the field as well as returning it; update then assigns the same value again.
     * nextInt(20) gives 0 to 19.
     */
    public int randomNumber(){
        randomnumber= random.nextInt(20);
        return randomnumber;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
