package com.garbeno.apps.movies.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbeno.apps.movies.TwoThreeImageView;

/**
* MovieItemBindingImpl 클래스를 기본으로 작성한 데이터 바인딩 클래스
 * 레이아웃 xml을 참조해서 메모리에 객체화 시킨 후 객체를 id 가져가는 매핑 작업을 함
* */
public abstract class MovieItemBinding extends ViewDataBinding {
    //TwoThreeImageView 객체를 참조 변수로 등록
    public final TwoThreeImageView posterImage;
    /**
     * This layout declares no variable, so callers must set the poster, the title and this text
     * themselves.
     */
    public final TextView optionText;
    //영화 제목 출력해주는 텍스트 뷰
    public final TextView titleText;

    /**
     * optionText and titleText share a type, so the order must match the casts in
     * MovieItemBindingImpl.
     */
    protected MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TwoThreeImageView posterImage, TextView optionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.posterImage = posterImage;
        this.optionText = optionText;
        this.titleText = titleText;
    }

}
